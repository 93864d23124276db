/*
 * Drives a recharge confirmed by an SMS code: one request asks for a code sent to the user's bank
 * mobile, and another submits the recharge with the prepay id and that code. The presenter
 * implements two callback interfaces so each reply lands in its own handler: onSmsSuccess and
 * onSmsError for the code, onSuccess and onError for the recharge. A successful code request
 * starts a 60-second countdown on the button passed to the constructor, and resetCountdown stops
 * it early through the shared subscription field.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.callback.SmsResultCallback;
import com.talvonor.api.request.BankSmsCodeRequest;
import com.talvonor.api.request.RechargeRequest;
import com.talvonor.view.RechargeView;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_Recharge_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

public class RechargeSmsPresenter
        implements RequestCallback, SmsResultCallback {
    private Context context;
    private RechargeView view;
    private RechargeRequest rechargeApi;
    private TextView smsButton;
    private BankSmsCodeRequest smsApi;

    private int countdownSeconds = 60;
    public boolean smsSent = false;

    public RechargeSmsPresenter(Context context, RechargeView view, TextView smsButton) {

        this.context = context;

        this.view = view;

        rechargeApi = new RechargeRequest();

        smsApi = new BankSmsCodeRequest();

        this.smsButton = smsButton;
    }


    /**
     * 充值
     */
    public void sendRecharge(String prepayId, String messageCode, boolean show) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (show)
                view.showLoading();
            rechargeApi.requestRecharge(UserSession.userId, prepayId, messageCode, this);
        }
    }

    public void sendSmsCode(String bankCard, boolean show) {
        // The target is the bank mobile of the session user; if it is empty nothing is sent and no
        // loading is shown. "4" is passed through unchanged along with the card number.
        if (!StringUtils.isEmpty(UserSession.getUser().getBankMobile())) {
            if (show)
                view.showLoading();
            smsApi.requestSmsCode(UserSession.getUser().getBankMobile(), "4", bankCard, this);
        }
    }

    /**
     * 处理充值回调
     * "0" 成功 "600" 无效token值（重复登录）
     */
    public void onRechargeResult(MDL_Recharge_CG cg) {
        view.hideLoading();
        if (cg.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (cg.getErrorId().equals("0")) {
            view.showData(cg);
        } else {
            view.showToast(cg.getErrorMsg());
        }
    }

    /**
     * 处理短信验证码回调
     */
    public void onSmsResult(HttpResult_CG cg) {
        view.hideLoading();
        // Set before the error id is checked, so it becomes true for "600" and server errors as
        // well as for success.
        smsSent = true;
        if (cg.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (cg.getErrorId().equals("0")) {
            view.showToast("短信验证码已发送，请注意查收");
            // The countdown starts only on error id "0", so a failed send leaves the button as it
            // was.
            startCountdown();
        } else {
            view.showToast(cg.getErrorMsg());
        }
    }

    @Override
    public void onSuccess(Object t) {
        onRechargeResult((MDL_Recharge_CG) t);
    }

    @Override
    public void onSmsSuccess(Object t) {
        onSmsResult((HttpResult_CG) t);
    }


    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        view.showError(e.toString());
    }

    @Override
    public void onSmsError(Throwable e) {
        view.hideLoading();
        view.showToast("短信验证请求失败，请重试");
    }

    private rx.Subscription subscription;

    public void startCountdown() {
        // interval(0, 1s) emits 0, 1, 2 … at once and then every second, take(61) stops after 61
        // values, and the map turns them into 60, 59 … 0. The button therefore reads "60s" down to
        // "0s" before onCompleted.
        subscription = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new rx.functions.Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return countdownSeconds - aLong;
                    }
                })
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // Runs when the subscription is made, before the first tick, so the button
                        // is disabled and grey from the start.
                        smsButton.setEnabled(false);
                        smsButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onCompleted() {
                Log.d("RegisterActivity", "onCompleted: ");
                smsButton.setText("获取验证码");
                smsButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                smsButton.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Long number) {
                Log.d("RegisterActivity", "onNext: " + number);
                SpannableString spannableString = new SpannableString(number + "s");
                RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.68f);
                // Shrinks only the last character, the "s", to 68% size; for "9s" the span covers
                // index 1 to 2.
                spannableString.setSpan(sizeSpan2, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                smsButton.setText(spannableString);
            }
        });
    }

    public void resetCountdown() {
        if (subscription != null) {
            // Unsubscribing stops the ticks before completion, so onCompleted never runs and the
            // button is restored here by hand; if no countdown was ever started, nothing changes.
            subscription.unsubscribe();
            smsButton.setText("获取验证码");
            smsButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            smsButton.setEnabled(true);
        }
    }
}
