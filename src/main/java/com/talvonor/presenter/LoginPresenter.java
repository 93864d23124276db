/*
 * Logs a user in through LoginRepo. When the server returns error id "0", it reports the user id
 * to MobclickAgent analytics, stores the credentials in SessionCache and refreshes UserSession
 * before calling the LoginView. login keeps account and password in fields so saveLogin can reuse
 * them after onSuccess4. updateButtonState only styles the form and sends no request.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.api.request.LoginRepo;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Login;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.LoginView;
import com.umeng.analytics.MobclickAgent;

public class LoginPresenter implements ResultCallbackS<MDL_Login> {
    private LoginView view;
    private LoginRepo api;
    private Context context;
    private String account;
    private String password;
    public LoginPresenter(Context context, LoginView view) {
        this.context = context;
        this.view = view;
        api = new LoginRepo();
    }

    public void login(String account, String password, String randomSign, String timeStamp, boolean showLoading){
        if (showLoading) {
            view.showLoading();
        }
        this.account=account;
        this.password=password;
        api.login(account,password,randomSign,timeStamp,this);
    }
    /**
     * Any id other than "0" reaches the view twice, once as an error and once as a toast.
     */
    public void handleResult(MDL_Login data){
        view.hideLoading();
        if(data.getErrorId().equals("0")){
            saveLogin(data);
        }else{
            view.showError(data.getErrorMsg());
            view.showToast(data.getErrorMsg());
        }
    }

    /**
     * On a transport failure the stored login is cleared before the network-failure message is
     * shown.
     */
    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        SessionCache.clearLogin();
        view.showError(context.getResources().getString(R.string.network_failure));
        view.hideLoading();
    }
    /**
     * The threshold is 6 characters: length 5 keeps the button disabled with the not-clickable
     * background, and length 6 enables it. The icon is shown for any non-empty text and made
     * INVISIBLE, not GONE, when the text is empty.
     */
    public void updateButtonState(String editable, TextView btn, ImageView iv){
        Drawable btnIcon;
        if (editable.length() >= 6) {
            btn.setEnabled(true);
            btnIcon = context.getResources().getDrawable(R.drawable.bg_register_click_cg);
        } else {
            btn.setEnabled(false);
            btnIcon = context.getResources().getDrawable(R.drawable.bg_register_notclick_cg);
        }
        if (editable.length() > 0) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.INVISIBLE);
        }
        btn.setBackground(btnIcon);
    }

    /**
     * 保存登录状态
     */
    private void saveLogin(MDL_Login data) {
        //登录用户ID，统计报表用到
        MobclickAgent.onProfileSignIn(data.getUserId());
        // The two-argument form registers the same user id again under the given provider name.
        MobclickAgent.onProfileSignIn("WB",data.getUserId());
        UserSession.userPhone=data.getCommonMap().getToken();
        //保存用户信息到本地
        SessionCache.saveLogin(account,password);
        //更新用户实体
        UserSession.updateFromLogin(data);
        view.showData(data);
    }

    @Override
    public void onSuccess4(MDL_Login data) {
        handleResult(data);
    }
}
