/*
 * Sends an SMS verification code, checks a code the user enters, and runs a countdown on the send
 * button. Sending uses ResendVerifyCodeRequest and reports through the ResultCallbackA methods
 * onSuccess and onError. Checking uses HttpResultRepo and reports through the ResultCallbackS
 * methods onSuccess4 and onError4, so each request has its own handlers. The countdown is an
 * RxJava interval that updates the button bound by bindButton once a second. The stored
 * subscription lets resetCountdown stop a countdown early and restore the button.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api.request.HttpResultRepo;
import com.talvonor.api.request.ResendVerifyCodeRequest;
import com.talvonor.view.CgResultSyncView;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 手机验证码
 */
public class SmsCodePresenter2 implements ResultCallbackS, ResultCallbackA {
    private CgResultSyncView view;
    private ResendVerifyCodeRequest sendModel;
    private HttpResultRepo checkModel;
    private Context context;
    private TextView codeButton;
    /**
     * The countdown's starting value, which also sets how many ticks are taken.
     */
    private int countdownSeconds = 60;
    /**
     * Set by sendCode. checkCode takes its phone number as an argument and does not read this
     * field.
     */
    private String phone = "";
    /**
     * Set by each startCountdown call. resetCountdown unsubscribes only the most recent countdown.
     */
    private Subscription subscription;

    @Override
    public void onSuccess4(Object o) {
        handleCheckResult((HttpResult_CG) o);
    }

    @Override
    public void onSuccess(Object o) {
        handleSendResult((HttpResult_CG) o);
    }

    public SmsCodePresenter2(Context context, CgResultSyncView view) {
        this.context = context;
        this.view = view;
        sendModel = new ResendVerifyCodeRequest();
        checkModel = new HttpResultRepo();
    }

    public void sendCode(String phone) {
        // An empty phone number sends nothing and shows no loading indicator.
        if (StringUtils.isEmpty(phone)) return;
        view.showLoading();
        this.phone = phone;
        sendModel.requestResendVerifyCode(phone, "8", this);
    }

    public void checkCode(String phone, String code, String method) {
        // Nothing is sent if the code or method is empty. The phone number is not checked, and no
        // loading indicator is shown for a check.
        if (StringUtils.isEmpty(code) || StringUtils.isEmpty(method)) return;
        checkModel.fetchHttpResult(phone, code, method, this);
    }

    public void handleSendResult(HttpResult_CG result) {
        // Called on every send response, before the errorId check.
        view.refresh();
        if (result.getErrorId().equals("0")) {
            // On errorId "0" the whole response is passed to showDetail. Any other value shows the
            // server message as a notice.
            view.showDetail(result);
        } else {
            view.showNotice(result.getErrorMsg());
        }
    }

    /**
     * errorId "407" goes to showLoading, the view's wrong-code callback, instead of the generic notice.
     */
    public void handleCheckResult(HttpResult_CG result) {
        view.refresh();
        if (result.getErrorId().equals("0")) {
            view.showResult(result);
        } else if(result.getErrorId().equals("407")){
            view.showLoading();
        }else{
            view.showNotice(result.getErrorMsg());
        }
    }

    /**
     * onError4 serves the check request and onError serves the send request. Both show the raw
     * exception text.
     */
    @Override
    public void onError4(Throwable e) {
        view.refresh();
        view.showError(e.toString());
    }

    @Override
    public void onError(Throwable e) {
        view.refresh();
        view.showToast(e.toString());
    }

    /**
     * A null button is ignored. A non-null one is stored and its countdown starts immediately.
     */
    public void bindButton(TextView button) {
        if (button != null) {
            codeButton = button;
            startCountdown();
        }
    }

    public void startCountdown() {
        // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, starting at once. take(countdownSeconds
        // + 1) keeps 61 values, 0 through 60, then completes.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Func1<Long, Long>() {
            @Override
            public Long call(Long tick) {
                // Converts the tick into seconds remaining. Tick 0 gives 60 and tick 60 gives 0,
                // so the button counts from 60s down to 0s.
                return countdownSeconds - tick;
            }
        })
                .doOnSubscribe(new Action0() {
                    // Runs when the subscription starts, before the first value. It disables the
                    // button and greys its text for the whole countdown.
                    @Override
                    public void call() {
                        codeButton.setEnabled(false);
                        codeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    // After the 0s value this restores the send label, turns the text blue and
                    // enables the button again.
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onCompleted() {
                        codeButton.setText("获取");
                        codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        codeButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors in the countdown are only printed. The button is not changed
                        // here.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // For a value of 42 the text is "42s", and the span shrinks only the
                        // trailing "s" to 68% of normal size.
                        SpannableString spannableString = new SpannableString(aLong + "s");
                        spannableString.setSpan(new RelativeSizeSpan(0.68f), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(spannableString);
                    }
                });
    }

    public void resetCountdown() {
        // Unsubscribing stops the ticks without calling onCompleted, so the button is restored
        // here by hand in the same way.
        if (subscription != null) {
            subscription.unsubscribe();
            codeButton.setText("获取");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }
    }
}
