/*
 * Password login step for a number that is already registered. Each time the page becomes visible,
 * it reads the mobile number from the host Act_RegisterLogin_CG and shows it formatted. Password
 * edits and the login tap go to the LoginPresenter built in initData; the tap sends the mobile, a
 * SHA-256 hex of the trimmed password and a fresh nonce. The presenter answers through the
 * LoginView methods: showLoading and hideLoading drive the loading dialog, showData closes the
 * flow, and showError logs the message.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.event.RefreshMineEvent;
import com.talvonor.model.MDL_Login;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.LoginPresenter;
import com.talvonor.util.CryptoUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.view.LoginView;

import org.greenrobot.eventbus.EventBus;

import java.security.SecureRandom;

/**
 * 已注册手机号：输入登录密码登录
 */
public class Fragment_Login extends LazyBaseFragment implements LoginView {
    @BindView(R.id.tv_login_mobile)
    TextView tv_login_mobile;
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;
    @BindView(R.id.iv_login_clear_pwd)
    ImageView iv_login_clear_pwd;
    @BindView(R.id.tv_login)
    TextView tv_login;

    /**
     * Created in initData with the host activity and this view. Every later use assumes initData
     * has already run.
     */
    private LoginPresenter presenter;
    /** 上一步输入的手机号 */
    private String mobile = "";

    public static Fragment_Login newInstance() {
        return new Fragment_Login();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_login);
        presenter = new LoginPresenter(activity, this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Read again on every onVisible, so a number changed in the earlier step is picked up. The
        // cast requires the host to be Act_RegisterLogin_CG.
        mobile = ((Act_RegisterLogin_CG) activity).getMobile();
        tv_login_mobile.setText(PhoneUtils.formatMobile(mobile));
    }

    @OnTextChanged(R.id.et_login_pwd)
    public void onPwdTextChanged(CharSequence s) {
        // Passes the whole current text with the login button and the clear icon. This fragment
        // never sets those two views itself.
        presenter.updateButtonState(s.toString(), tv_login, iv_login_clear_pwd);
    }

    @OnClick({R.id.iv_login_clear_pwd, R.id.tv_login, R.id.tv_forgetpwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_clear_pwd:
                et_login_pwd.setText("");
                break;
            case R.id.tv_login:
                // The password is sent and kept encrypted, as the auto login on the welcome screen
                // sends the stored one.
                String pwd = CryptoUtils.encrypt(et_login_pwd.getText().toString().trim());
                // Builds a new nonce on each tap: a random float from a new SecureRandom, as
                // decimal text, hashed to 32 lowercase hex characters.
                String nonce = CryptoUtils.hash(String.valueOf(new SecureRandom().nextFloat()));
                // mobile is the value from the last onVisible; before that it is the empty
                // default.
                presenter.login(mobile, pwd, nonce, "............", true);
                break;
            case R.id.tv_forgetpwd:
                ActivityLauncher.startForgetLoginPassword(activity, mobile);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The presenter has saved the login and filled the session; the mine tabs reload on next show.
     */
    @Override
    public void showData(MDL_Login mdl_Login) {
        EventBus.getDefault().post(new RefreshMineEvent());
        activity.finish();
        // Must follow finish() so this exit animation replaces the default one.
        activity.overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
    }

    @Override
    public void showError(String str) {
        logMessage(str);
    }

    /**
     * showError already shows the same message.
     */
    @Override
    public void showToast(String str) {
    }
}
