/*
 * Submits account and password through LoginCgRepo. On success it stores them in SessionCache and
 * updates UserSession before telling the LoginCgView. submitSignup keeps the credentials in fields
 * so that saveLogin can store them once onSuccess4 arrives.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.api.request.LoginCgRepo;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.model.MDL_Login_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.LoginCgView;

public class LoginCgPresenter implements ResultCallbackS<MDL_Login_CG> {
    private LoginCgView view;
    private LoginCgRepo api;
    private Context context;
    private String account;
    private String password;
    public LoginCgPresenter(Context context, LoginCgView view) {
        this.context = context;
        this.view = view;
        api = new LoginCgRepo();
    }

    public void submitSignup(String account, String password, String randomSign, String timeStamp, String eventParam, boolean showLoading){
        if (showLoading) {
            view.showLoading();
        }
        this.account=account;
        this.password=password;
        api.login(account,password,randomSign,timeStamp,eventParam,this);
    }
    /**
     * Error id "0" saves the login, and any other id sends the server message both to showError
     * and as a toast. There is no "600" branch here.
     */
    public void handleResult(MDL_Login_CG data){
        view.hideLoading();
        if(data.getErrorId().equals("0")){
            saveLogin(data);
        }else{
            view.showError(data.getErrorMsg());
            view.showToast(data.getErrorMsg());
        }
    }

    /**
     * A network failure clears any stored login through SessionCache.clearLogin, then shows the
     * localized network-failure string as an error.
     */
    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        SessionCache.clearLogin();
        view.showError(context.getResources().getString(R.string.network_failure));
        view.hideLoading();
    }
    /**
     * Enables the button and uses the clickable background once the text has at least 6
     * characters, and shows the icon view for any non-empty text. Example: "abc" leaves the button
     * disabled but shows the icon, while "" hides the icon with INVISIBLE, so its space stays in
     * the layout.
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
    private void saveLogin(MDL_Login_CG data) {
        //保存用户信息到本地
        SessionCache.saveLogin(account,password);
        //更新用户实体
        UserSession.updateFromLoginCG(data);
        view.showData(data);
    }

    @Override
    public void onSuccess4(MDL_Login_CG data) {
        handleResult(data);
    }
}
