/*
 * Handles a code-confirmed request for the session user and the SMS code that comes before it,
 * plus a 60-second resend countdown. requestSmsCode stores the button, shows loading and asks
 * SmsCodeRequest to send a code for the account. A "0" reply through onSmsCodeSuccess then starts
 * the countdown on that button. register sends the session user id, the account and the encrypted
 * arguments through CgRequestLoader, and its reply arrives in onResult. startCountdown and
 * stopCountdown act on whatever button requestSmsCode last stored.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.api.request.CgRequestLoader;
import com.talvonor.api.request.SmsCodeRequest;
import com.talvonor.api.callback.SmsCodeCallback;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.util.CryptoUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.CgResultLoadView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.functions.Action0;
import rx.functions.Func1;

public class SmsRegisterPresenter implements ResultCallback,SmsCodeCallback{
    private CgResultLoadView view;
    private Context context;

    private CgRequestLoader registerApi;
    private SmsCodeRequest smsApi;

    /**
     * Only the latest countdown is kept. A second start replaces it, and stopCountdown cancels
     * just that one.
     */
    private Subscription countdown;
    /**
     * Only requestSmsCode assigns this, so startCountdown needs that call to have happened first.
     */
    private TextView sendCodeButton;
    private int countdownSeconds = 60;

    public SmsRegisterPresenter(Context context, CgResultLoadView view) {
        this.context = context;
        this.view = view;
        registerApi = new CgRequestLoader();
        smsApi = new SmsCodeRequest();
    }

    /**
     * Act_Update_PayPwd passes the new pay password first and the SMS code second. Needs a
     * non-empty first argument, a user id and an account on the common user; without them nothing
     * is sent. The encrypted fixed literal goes in the old-password field, as the code authorises
     * the change.
     */
    public void register( String smsCode, String recommendCode, boolean showLoading) {
        if (!StringUtils.isEmpty(smsCode) && !StringUtils.isEmpty(UserSession.userId) && !StringUtils.isEmpty(UserSession.getCommonUser().getUserAccount())) {
            if (showLoading) {
                view.showLoading();
            }
            // Of the two caller-supplied strings, only smsCode is encrypted; recommendCode goes
            // through as given and is not checked for emptiness.
            registerApi.requestCgData(UserSession.userId, UserSession.getCommonUser().getUserAccount(),CryptoUtils.encrypt("123456"), CryptoUtils.encrypt(smsCode), recommendCode, this);
        }
    }

    public void requestSmsCode( TextView button) {
        // Needs the common user's account. Without it the button is not stored and no spinner or
        // request happens.
        if (!StringUtils.isEmpty(UserSession.getCommonUser().getUserAccount())) {
            sendCodeButton = button;
            // The spinner is always shown here, since this method takes no showLoading flag.
            view.showLoading();
            // The account is the destination handed to SmsCodeRequest, with a fixed string as the
            // second argument.
            smsApi.requestSmsCode(UserSession.getCommonUser().getUserAccount(), "11", this);
        }
    }

    @Override
    public void onResult(Object t) {
        handleRegisterResult((HttpResult_CG) t);
    }

    public void handleRegisterResult( HttpResult_CG result) {
        view.hideLoading();
        // "600" ends in SessionCache.handleSessionExpired, "0" shows the result, and other ids
        // toast the server message.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (result.getErrorId().equals("0")) {
                view.showResult(result);
            } else {
                view.showToast(result.getErrorMsg());
            }
        }
    }

    @Override
    public void onResultError(Throwable e) {
        view.hideLoading();
        // Failures of the main request toast the exception's text directly.
        view.showToast(e.toString());
    }

    @Override
    public void onSmsCodeSuccess(Object t) {
        handleSmsResult((HttpResult_CG) t);
    }

    public void handleSmsResult( HttpResult_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (result.getErrorId().equals("0")) {
                // The countdown starts before the success toast. Other ids toast the server
                // message and leave the button enabled.
                startCountdown();
                view.showToast(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
            } else {
                view.showToast(result.getErrorMsg());
            }
        }
    }

    @Override
    public void onSmsCodeError(Throwable e) {
        view.hideLoading();
        // Both a network-failure toast and the exception text through showError are shown.
        view.showToast(context.getResources().getString(R.string.network_failure));
        view.showError(e.toString());
    }

    public void startCountdown() {
        // interval fires every second with zero initial delay. take(61) plus the map yields 60
        // down to 0, so the button shows "60s" first and "0s" last, then onCompleted resets it.
        countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return countdownSeconds-aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the subscribing thread before any tick, disabling and greying
                        // the button from the start.
                        sendCodeButton.setEnabled(false);
                        sendCodeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Reached only after all 61 ticks; restores the fixed label, the blue colour
                    // and the enabled state.
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onCompleted() {
                        Log.d("RegisterActivity", "onCompleted: ");
                        sendCodeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                        sendCodeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        sendCodeButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.d("RegisterActivity", "onNext: " + aLong);
                        // observeOn delivers this on the main thread, so setText is allowed. For 5
                        // the text is "5s" (length 2), and the span over index 1 to 2 shrinks only
                        // the "s" to 68%.
                        SpannableString ss = new SpannableString(aLong+"s");
                        ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sendCodeButton.setText(ss);
                    }
                });
    }

    public void stopCountdown() {
        if (countdown != null) {
            // Unsubscribing skips onCompleted, so the button is reset here directly. If no
            // countdown was started, nothing changes.
            countdown.unsubscribe();
            sendCodeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            sendCodeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            sendCodeButton.setEnabled(true);
        }
    }
}
