/*
 * Registration step for an unregistered number: the user sets a password, requests an SMS code,
 * then registers. The first code tap sends the mobile, a SHA-256 hex of the password and the
 * inviter mobile through verifyAccount; later taps, once the presenter reports a code sent, only
 * resend. The register tap requires that a code was sent. The presenter reports through
 * ExtendedActionView: cancel opens the loading dialog before a request, showEmpty closes it on a
 * reply, and showLoading on success refreshes and closes the flow. EventBus registration in
 * initData pairs with unregistration in onDestroy, so ModelBeta events can reset the countdown.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.event.ModelBeta;
import com.talvonor.event.RefreshMineEvent;
import com.talvonor.presenter.RegisterLoginPresenter;
import com.talvonor.util.CryptoUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.view.ExtendedActionView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未注册手机号：设置登录密码、获取短信验证码后注册，成功后自动登录
 */
public class Fragment_Register extends LazyBaseFragment implements ExtendedActionView {
    @BindView(R.id.et_register_smscode)
    EditText et_register_smscode;
    @BindView(R.id.et_register_pwd)
    EditText et_register_pwd;
    @BindView(R.id.et_register_Invitermobile)
    EditText et_register_Invitermobile;
    @BindView(R.id.iv_register_clear_smscode)
    ImageView iv_register_clear_smscode;
    @BindView(R.id.iv_register_clear_pwd)
    ImageView iv_register_clear_pwd;
    @BindView(R.id.iv_register_clear_Invitermobile)
    ImageView iv_register_clear_Invitermobile;
    @BindView(R.id.tv_smscode_countdown)
    TextView tv_smscode_countdown;
    @BindView(R.id.v_look_pwd)
    View v_look_pwd;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_RegistrationAgreement)
    TextView tv_RegistrationAgreement;

    /**
     * Owns the countdown label and the state of whether a code was sent; the click logic relies on
     * isCodeSent.
     */
    private RegisterLoginPresenter presenter;
    /** 上一步输入的手机号 */
    private String mobile = "";

    public static Fragment_Register newInstance() {
        return new Fragment_Register();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_register);
        // Registered here and unregistered in onDestroy; without that pair, ModelBeta would not
        // reach onShowMessageEvent or would keep reaching a destroyed fragment.
        EventBus.getDefault().register(this);
        // The countdown label is handed to the presenter; this fragment never writes that label's
        // text.
        presenter = new RegisterLoginPresenter(activity, this, tv_smscode_countdown);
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
        // Refreshed on every onVisible, so both requests use the number from the earlier step.
        mobile = ((Act_RegisterLogin_CG) activity).getMobile();
    }

    /**
     * Posted when the back icon leaves this step: the running countdown stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ModelBeta event) {
        presenter.resetCountdown();
    }

    @OnTextChanged(R.id.et_register_smscode)
    public void SMSCodeTextChange(CharSequence s) {
        // Each of the three fields sends its full text, the register button and its own clear icon
        // to its own presenter hook.
        presenter.onCodeChanged(s.toString(), tv_register, iv_register_clear_smscode);
    }

    @OnTextChanged(R.id.et_register_pwd)
    public void PWDTextChange(CharSequence s) {
        // The password field's text goes to onNameChanged, with the password field's own clear
        // icon.
        presenter.onNameChanged(s.toString(), tv_register, iv_register_clear_pwd);
    }

    @OnTextChanged(R.id.et_register_Invitermobile)
    public void InvitermobileTextChange(CharSequence s) {
        presenter.onPhoneChanged(s.toString(), tv_register, iv_register_clear_Invitermobile);
    }

    @OnClick({R.id.iv_register_clear_smscode, R.id.iv_register_clear_pwd, R.id.iv_register_clear_Invitermobile,
            R.id.tv_smscode_countdown, R.id.tv_register})
    public void onClick(View v) {
        // Both values are read on every click, including clear taps, so each branch sees the
        // trimmed text at the moment of the tap.
        String pwd = et_register_pwd.getText().toString().trim();
        String inviterMobile = et_register_Invitermobile.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_register_clear_smscode:
                et_register_smscode.setText("");
                break;
            case R.id.iv_register_clear_pwd:
                et_register_pwd.setText("");
                break;
            case R.id.iv_register_clear_Invitermobile:
                et_register_Invitermobile.setText("");
                break;
            case R.id.tv_smscode_countdown:
                // The first request registers the number and password (step one), which sends the
                // code; later requests only send a new code.
                if (presenter.isCodeSent()) {
                    presenter.sendSmsCode(mobile);
                } else if (StringUtils.isEmpty(pwd)) {
                    logMessage("请输入登录密码");
                } else {
                    // inviterMobile is sent as typed and trimmed, even when it is empty; no format
                    // check happens here.
                    presenter.verifyAccount(mobile, CryptoUtils.encrypt(pwd), inviterMobile, true);
                }
                break;
            case R.id.tv_register:
                // Without a sent code there is nothing to register against, so the tap stops here
                // and no request is made.
                if (!presenter.isCodeSent()) {
                    logMessage("请先获取验证码");
                    return;
                }
                // The password is sent and kept encrypted, as the login step sends it.
                presenter.register(mobile, CryptoUtils.encrypt(pwd),
                        et_register_smscode.getText().toString().trim(), inviterMobile, true);
                break;
        }
    }

    @OnCheckedChanged(R.id.cb_handpwd)
    public void lookPwd(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            et_register_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            et_register_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method moves the cursor, so it is put back after the last
        // character. For example, a 6-character password gets selection 6.
        et_register_pwd.setSelection(et_register_pwd.getText().length());
    }

    /**
     * The presenter calls this once registration and the automatic login have succeeded.
     */
    @Override
    public void showLoading() {
        // Posted before finish() so the refresh event is out before the screen closes.
        EventBus.getDefault().post(new RefreshMineEvent());
        activity.finish();
        activity.overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String errorsg) {
        logMessage(errorsg);
    }

    /**
     * The presenter calls this before each request.
     */
    @Override
    public void cancel() {
        showLoadingDialog();
    }

    @Override
    public void refresh() {
    }

    /**
     * The presenter calls this first on every reply.
     */
    @Override
    public void showEmpty() {
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from EventBus, so a later ModelBeta no longer reaches it.
        EventBus.getDefault().unregister(this);
    }
}
