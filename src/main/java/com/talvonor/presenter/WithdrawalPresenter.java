/*
 * Drives a two-step withdrawal for the session user with a 60-second code-resend countdown.
 * submitFirstStep sends the amount; a "0" reply shows the data, tells the user a code was sent and
 * starts the countdown. submitSecondStep then sends an amount and transPass, and a successful
 * reply goes to showSummary. requestSmsCode can ask for a code again, which also starts the
 * countdown on success. Every reply first hides the loading indicator, and the countdown uses the
 * codeButton given to the constructor.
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
import com.talvonor.api.request.SmsCodeRequest;
import com.talvonor.api.request.FirstWithdrawalsLoader;
import com.talvonor.api.request.SecondWithdrawalsLoader;
import com.talvonor.api.callback.SmsCodeCallback;
import com.talvonor.api.callback.FirstWithdrawalsCallback;
import com.talvonor.api.callback.SecondWithdrawalsCallback;
import com.talvonor.util.StringUtils;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_Withdrawals_Frist_General;
import com.talvonor.model.MDL_Withdrawals_Second_General;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.WithdrawalsStepView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 提现
 */
public class WithdrawalPresenter implements FirstWithdrawalsCallback<MDL_Withdrawals_Frist_General>, SecondWithdrawalsCallback,SmsCodeCallback {
    private FirstWithdrawalsLoader firstStepApi;
    private SecondWithdrawalsLoader secondStepApi;
    private SmsCodeRequest smsApi;

    /**
     * Set once in the constructor and used by both startCountdown and stopCountdown.
     */
    private TextView codeButton;
    private int countdownSeconds=60;

    /**
     * Only the latest countdown is kept. Starting again replaces it, so stopCountdown cancels only
     * the newest one.
     */
    private Subscription countdown;

    private Context context;
    private WithdrawalsStepView view;

    public WithdrawalPresenter(Context context, WithdrawalsStepView view, TextView codeButton) {
        this.context = context;
        this.view = view;
        firstStepApi = new FirstWithdrawalsLoader();
        secondStepApi = new SecondWithdrawalsLoader();
        smsApi = new SmsCodeRequest();

        this.codeButton=codeButton;
    }

    public void submitFirstStep( String amount, boolean showLoading) {
        // No user id means no request and no spinner.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            firstStepApi.requestFirstWithdrawals(UserSession.userId, amount, this);
        }
    }

    public void submitSecondStep( String withdrawalsAmount, String transPass, boolean showLoading) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            // The second step takes its own amount argument; nothing from the first step is stored
            // here and sent again.
            secondStepApi.requestSecondWithdrawals(UserSession.userId, withdrawalsAmount, transPass, this);
        }
    }

    public void requestSmsCode( String phone, boolean showLoading) {
        // The phone must be non-null and at least 11 characters long. A 10-character string is
        // ignored, while any string of 11 or more passes, since length is the only check.
        if (phone!=null && phone.length()>=11) {
            if (showLoading) {
                view.showLoading();
            }
            smsApi.requestSmsCode(phone, "5", this);
        }
    }

    @Override
    public void onSmsCodeSuccess(Object t) {
        handleSmsResult((HttpResult_CG) t);
    }

    public void handleSmsResult( HttpResult_CG result) {
        view.hideLoading();
        // "600" hands off to SessionCache and returns, "0" shows the sent notice and starts the
        // countdown, and other ids show the server message.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (result.getErrorId().equals("0")) {
                view.showNotice(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
                startCountdown();
            } else {
                view.showNotice(result.getErrorMsg());
            }
        }
    }

    @Override
    public void onSmsCodeError(Throwable e) {
        view.hideLoading();
        // Transport failures show the network-failure string through showNotice, as do the failure
        // callbacks of both withdrawal steps.
        view.showNotice(context.getResources().getString(R.string.network_failure));
    }

    @Override
    public void onFirstWithdrawalsSuccess(MDL_Withdrawals_Frist_General general) {
        view.hideLoading();
        if (general.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            // A first-step success also counts as a code being sent: after showData, the same
            // notice appears and the countdown starts, as in handleSmsResult.
            if (general.getErrorId().equals("0")) {
                view.showData(general);
                view.showNotice(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
                startCountdown();
            } else {
                view.showNotice(general.getErrorMsg());
            }
        }
    }

    @Override
    public void onFirstWithdrawalsError(Throwable e) {
        view.hideLoading();
        view.showNotice(context.getResources().getString(R.string.network_failure));
    }

    @Override
    public void onSecondWithdrawalsSuccess(Object t) {
        // The cast assumes the second-step reply is an MDL_Withdrawals_Second_General.
        handleSecondStepResult((MDL_Withdrawals_Second_General) t);
    }


    public void handleSecondStepResult( MDL_Withdrawals_Second_General general) {
        view.hideLoading();
        if (general.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            // Success passes the reply to showSummary; any other id except "600" is shown as a
            // notice.
            if (general.getErrorId().equals("0")) {
                view.showSummary(general);
            } else {
                view.showNotice(general.getErrorMsg());
            }
        }
    }

    @Override
    public void onSecondWithdrawalsError(Throwable e) {
        view.hideLoading();
        view.showNotice(context.getResources().getString(R.string.network_failure));
    }


    public void startCountdown() {
        // interval emits 0, 1, 2 … once a second, the first value without delay. take(61) and the
        // map give 60 down to 0, so the label runs from "60s" to "0s" before onCompleted resets
        // it.
        countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return countdownSeconds - aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the subscribing thread before the first tick, so the button is
                        // disabled and grey from the start.
                        codeButton.setEnabled(false);
                        codeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Called only after all 61 ticks; restores the fixed label, the blue colour
                    // and the enabled state.
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onCompleted() {
                        Log.d("RegisterActivity", "onCompleted: ");
                        codeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                        codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        codeButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.d("RegisterActivity", "onNext: " + aLong);
                        // observeOn puts this on the main thread, where setText is allowed. For 30
                        // the text "30s" has length 3, so the span covers index 2 to 3 and draws
                        // only the "s" at 68% size.
                        SpannableString ss = new SpannableString(aLong+"s");
                        ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ss);
                    }
                });
    }

    public void stopCountdown() {
        if (countdown != null) {
            // Unsubscribing means onCompleted never runs, so the button is reset here. If no
            // countdown was ever started, nothing changes.
            countdown.unsubscribe();
            codeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }
    }
}
