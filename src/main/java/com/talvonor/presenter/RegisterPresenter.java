/*
 * Registers a new account and then logs it in with the same credentials, while also handling the
 * SMS code request and the state of the sign-up form. register stores the phone and password and
 * sends the request; a reply with error id "0" leads to submitRegister. The login reply then
 * arrives in onLoginSuccess or onLoginError, where the login is cached or cleared. requestSmsCode
 * keeps the code button, and a successful code reply starts the countdown that uses it. Three
 * flags, fed by the text-change handlers, decide the submit button's background.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.api.callback.LoginCallback;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.callback.SmsCodeCallback;
import com.talvonor.api.request.LoginRequest;
import com.talvonor.api.request.RegisterRequest;
import com.talvonor.api.request.SmsCodeRequest;
import com.talvonor.view.ProgressActionView;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_Login_CG;
import com.talvonor.model.MDL_Register_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CryptoUtils;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

/**
 * 注册
 */


public class RegisterPresenter
        implements LoginCallback<MDL_Login_CG>, RequestCallback, SmsCodeCallback {
    private boolean passwordFilled = false;
    private boolean codeValid = false;
    /**
     * Starts true because onPhoneChanged treats an empty phone field as valid, which matches the
     * form before any typing.
     */
    private boolean phoneValid = true;

    private Context context;
    private ProgressActionView view;

    private LoginRequest registerModel;
    private RegisterRequest registerApi;
    private SmsCodeRequest smsApi;

    /**
     * Saved by register for the follow-up login and the cached login; they stay set after a failed
     * registration.
     */
    private String phone;
    private String password;
    /**
     * Set only by requestSmsCode and used by both countdown methods, which therefore need
     * requestSmsCode to have run first.
     */
    private TextView codeButton;


    public RegisterPresenter(Context context, ProgressActionView view) {

        this.context = context;

        this.view = view;

        registerModel = new LoginRequest();

        registerApi = new RegisterRequest();
        smsApi = new SmsCodeRequest();

    }


    /**
     * 注册
     */
    public void register(String phone, String password, String invitedCode, String code, boolean show) {
        // Each path ends with view.cancel; after a successful registration, that call comes in the
        // login callbacks.
        if (show)
            view.refresh();
        this.phone = phone;
        this.password = password;
        registerApi.requestRegister(phone, password, invitedCode, code, this);
    }

    /**
     * 短信验证码
     */
    public void requestSmsCode(String phone, TextView codeButton, boolean show) {
        // Returns quietly for a missing phone or button, or for a phone shorter than 11
        // characters, such as a seven-character entry; no refresh, request or callback follows.
        if (phone == null || codeButton == null || phone.length() < 11) {
            return;
        }
        if (show)
            view.refresh();
        this.codeButton = codeButton;
        smsApi.requestSmsCode(phone, "0", this);

    }

    /**
     * 处理注册回调
     */
    public void onRegisterResult(MDL_Register_CG cg) {
        // Only error id "0" moves on to the automatic login; the progress view stays up until the
        // login reply cancels it.
        if (cg.getErrorId().equals("0")) {
            submitRegister();
        } else {
            view.cancel();
            view.showError(cg.getErrorMsg());
        }
    }

    /**
     * 自动登录
     */
    @Override
    public void onLoginSuccess(MDL_Login_CG cg) {
        view.cancel();
        // Credentials are cached and the session user is updated only when the login reply has id
        // "0"; otherwise the server message is shown and nothing is stored.
        if (cg.getErrorId().equals("0")) {

            // 缓存登入
            SessionCache.saveLogin(phone, password);

            // 更新会话用户
            UserSession.updateFromLoginCG(cg);
            view.showLoading();

        } else {
            view.showError(cg.getErrorMsg());
        }
    }

    @Override
    public void onLoginError(Throwable e) {
        // 清除登录
        SessionCache.clearLogin();
        view.cancel();
        view.showError("登录失败");
    }

    /**
     * 处理验证码回调
     */
    public void onSmsResult(HttpResult_CG cg) {
        // Only a reply with error id "0" counts as sent and starts the countdown.
        view.cancel();
        if (!"0".equals(cg.getErrorId())) {
            view.showError(cg.getErrorMsg());
            return;
        }
        view.showError(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
        startCountdown();
    }

    @Override
    public void onSmsCodeError(Throwable e) {
        view.cancel();
        view.showError("短信验证码请求失败！");
    }

    /**
     * 注册成功后登录
     */
    private void submitRegister() {
        // A fresh random float is turned into a string and encrypted for each login call; "2" and
        // the text are sent unchanged.
        Random random = new Random();
        registerModel.requestLogin(
                phone,
                password,
                CryptoUtils.encrypt("" + random.nextFloat()),
                "2", "一段文字.....", this);
    }


    /**
     * 处理登录按钮状态
     */
    public void onPasswordChanged(String editTetx, TextView loginButton, ImageView close_layout) {
        if (editTetx.length() >= 1) {
            passwordFilled = true;
        } else {
            passwordFilled = false;
        }

        if (editTetx.length() > 0) {
            close_layout.setVisibility(View.VISIBLE);
        } else {
            close_layout.setVisibility(View.INVISIBLE);
        }

        updateSubmitButton(loginButton);
    }

    public void onCodeChanged(String editTetx, TextView loginButton, ImageView close_zhuce_yzm) {

        // The code counts as valid from six characters on; five leave codeValid false and the
        // background not-clickable.
        if (editTetx.length() >= 6) {
            codeValid = true;
        } else {
            codeValid = false;
        }

        if (editTetx.length() > 0) {
            close_zhuce_yzm.setVisibility(View.VISIBLE);
        } else {
            close_zhuce_yzm.setVisibility(View.INVISIBLE);
        }

        updateSubmitButton(loginButton);
    }

    public void onPhoneChanged(String editTetx, TextView loginButton, ImageView close_phone) {

        // Valid at zero characters or at 11 and more: an empty field and an 11-digit number pass,
        // while a three-character entry fails and gives the not-clickable background.
        if (editTetx.length() >= 11 || editTetx.length() == 0) {
            phoneValid = true;
        } else {
            phoneValid = false;
        }

        if (editTetx.length() > 0) {
            close_phone.setVisibility(View.VISIBLE);
        } else {
            close_phone.setVisibility(View.INVISIBLE);
        }

        updateSubmitButton(loginButton);
    }

    private void updateSubmitButton(TextView loginButton) {

        // All three flags must hold for the clickable background; this method changes only the
        // background, not setEnabled.
        Drawable drawable = (passwordFilled && codeValid && phoneValid)
                ? context.getResources().getDrawable(R.drawable.bg_register_click_cg)
                : context.getResources().getDrawable(R.drawable.bg_register_notclick_cg);

        loginButton.setBackground(drawable);

    }

    @Override
    public void onSuccess(Object t) {
        onRegisterResult((MDL_Register_CG) t);
    }

    @Override
    public void onSmsCodeSuccess(Object t) {
        onSmsResult((HttpResult_CG) t);
    }


    @Override
    public void onError(Throwable e) {
        view.cancel();
        view.showError("注册失败，请重试！");
    }


    private rx.Subscription subscription;
    private int countdownSeconds = 60;

    public void startCountdown() {
        // Emits 0…60 once a second, mapped to 60…0, so codeButton shows "60s" down to "0s";
        // onCompleted then restores "获取".
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS).take(countdownSeconds + 1).map(new rx.functions.Func1<Long, Long>() {
            @Override
            public Long call(Long aLong) {
                return countdownSeconds - aLong;
            }
        }).doOnSubscribe(new rx.functions.Action0() {//倒计时开始时防点击
            @Override
            public void call() {
                // Runs at subscription, so the button is disabled and greyed before the first tick
                // and cannot be tapped during the countdown.
                codeButton.setEnabled(false);
                codeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onCompleted() {
                Log.d("RegisterActivity", "onCompleted: ");
                codeButton.setText("获取");
                codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                codeButton.setEnabled(true);

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Long number) {
                Log.d("RegisterActivity", "onNext: " + number);
                SpannableString spannableString = new SpannableString(number + "s");
                RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.68f); //0.68f表示默认字体大小的68％。
                // The span covers only the trailing "s": for "12s" it runs from index 2 to 3.
                spannableString.setSpan(sizeSpan2, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                codeButton.setText(spannableString);
            }
        });
    }

    /**
     * 重置验证码
     */
    public void resetCountdown() {
        if (subscription != null) {
            // Unsubscribing ends the ticks without onCompleted, so the label, colour and enabled
            // state are restored here; before any countdown the method does nothing.
            subscription.unsubscribe();
            codeButton.setText("获取");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }
    }
}
