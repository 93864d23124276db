/*
 * Runs a purchase flow that needs an SMS code. sendBuyCode and requestCodeWithButton both ask for
 * a code and store the button to count down on, while sendBuyGeneral places the purchase. The
 * three loaders report back through the callback methods this class implements, and each response
 * is cast and forwarded to a handler that updates BuyDirectGeneralView. Code handlers start a
 * 60-second countdown on codeButton when errorId is "0", so a code request must store the button
 * before its response arrives. Purchase results go to showData, or to showError plus a toast.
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
import com.talvonor.api.callback.DirectHttpCallback;
import com.talvonor.api.callback.BuyDirectGeneralCallback;
import com.talvonor.api.callback.SmsCodeCallback;
import com.talvonor.api.request.BuyDirectGeneralLoader;
import com.talvonor.api.request.DirectHttpLoader;
import com.talvonor.api.request.SmsCodeRequest;
import com.talvonor.view.BuyDirectGeneralView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_BuyDirect_General;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

public class BuyGeneralCodePresenter implements DirectHttpCallback<HttpResult_CG>,BuyDirectGeneralCallback,SmsCodeCallback {

    private DirectHttpLoader buyApi;
    private BuyDirectGeneralView view;
    private SmsCodeRequest smsApi;
    private Context context;
    private BuyDirectGeneralLoader buyGeneralApi;
    private boolean sendEnabled = true;
    /**
     * Holds the most recently started countdown; each startCountdown call replaces it and nothing
     * clears it.
     */
    private Subscription subscription;
    private int countdownSeconds = 60;//倒计时
    private TextView codeButton;//发送验证码按钮

    public BuyGeneralCodePresenter(Context context, BuyDirectGeneralView view) {
        this.context = context;
        this.view = view;
        buyApi = new DirectHttpLoader();
        buyGeneralApi = new BuyDirectGeneralLoader();
        smsApi = new SmsCodeRequest();
    }

    /**
     * 验证码请求
     */
    public void sendBuyCode(String projectId, String investAmount,
                            String bankCode, String bankAreaCode,
                            TextView button, boolean showLoading) {
        // With no logged-in userId the request is dropped silently: no spinner, no message, and
        // the button is not stored.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }

            // Stored before the request goes out, so a "0" response can start the countdown on
            // this button.
            codeButton = button;

            buyApi.requestDirectHttp(UserSession.userId, projectId, investAmount
                    , bankCode, bankAreaCode, this);
        }
    }


    @Override
    public void onBuyDirectGeneralSuccess(Object response) {
        // The cast assumes the purchase loader delivers an MDL_BuyDirect_General.
        onBuyGeneralResult((MDL_BuyDirect_General) response);
    }

    /**
     * SMS responses go to onBuyCodeResult and purchase-code responses to onDirectHttpSuccess, which
     * treat them the same way.
     */
    @Override
    public void onSmsCodeSuccess(Object response) {
        onBuyCodeResult((HttpResult_CG) response);
    }

    /**
     * 购买请求
     */
    public void sendBuyGeneral(String projectId, String investAmount,
                               String bankCode, String bankAreaCode, String bankCardNum,
                               boolean showLoading

    ) {
        // Uses the same userId guard as sendBuyCode; this call leaves codeButton untouched and
        // never starts a countdown.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.showLoading();
            }
            buyGeneralApi.requestBuyDirectGeneral(UserSession.userId, projectId, investAmount
                    , bankCode, bankAreaCode, bankCardNum,

                    this);

        }
    }

    /**
     * 短信验证码请求
     */
    public void requestCodeWithButton(String mobile, TextView button, boolean refresh) {
        // Rejects a null mobile, a null button, or a mobile shorter than 11 characters:
        // "0123456789" has 10 and returns with no request or message.
        if (mobile == null || button == null || mobile.length() < 11) return;

        if (refresh) {
            view.showLoading();
        }
        codeButton = button;
        // The literal "2" is passed through as given with the mobile.
        smsApi.requestSmsCode(mobile, "2", this);
    }

    /**
     * 短信验证码响应
     */
    public void onDirectHttpSuccess(HttpResult_CG result) {
        // Hides the spinner, then branches on errorId. "600" hands the context to
        // SessionCache.handleSessionExpired, "0" toasts the success string and starts the
        // countdown, and any other id toasts the server message.
        view.hideLoading();
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);

        } else if (result.getErrorId().equals("0")) {
            view.showToast(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
            startCountdown();

        } else {
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onDirectHttpError(Throwable e) {
        view.hideLoading();
        // Every transport failure gets the same fixed message; the Throwable is neither shown nor
        // logged.
        view.showToast("短信验证码请求失败！");
    }
    /**
     * 购买响应
     */
    public void onBuyGeneralResult(MDL_BuyDirect_General result) {
        // Only errorId "0" passes the whole model to showData. Any other id except "600" reaches
        // the view twice, through showError and as a toast with the same text.
        view.hideLoading();

        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);

        } else if (result.getErrorId().equals("0")) {
            view.showData(result);

        } else {
            view.showError(result.getErrorMsg());
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onBuyDirectGeneralError(Throwable e) {
        view.hideLoading();
        // A network failure shows the network_failure string through showError only, with no
        // toast.
        view.showError(context.getResources().getString(R.string.network_failure));

    }

    /**
     * 短信验证码响应
     */
    public void onBuyCodeResult(HttpResult_CG result) {
        // Every "0" response calls startCountdown, even while an earlier countdown is still
        // running on the same button.
        view.hideLoading();

        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);

        } else if (result.getErrorId().equals("0")) {
            view.showToast(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
            startCountdown();

        } else {
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onSmsCodeError(Throwable ex) {
        view.hideLoading();
        view.showToast("短信验证码请求失败！");
    }

    public boolean isSendEnabled() {
        return sendEnabled;
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Ticks begin immediately, one per second. take(61) with map yields 60, 59, … 0, so the
        // label goes from "60s" to "0s" before onCompleted restores "获取验证码" and the blue colour.
        // doOnSubscribe disables and greys the button on the caller's thread at subscription time,
        // and observeOn delivers the ticks and completion on the main thread, where the TextView
        // can be changed.
        subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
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
                        codeButton.setEnabled(false);
                        codeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onCompleted() {
                        Log.d("RegisterActivity", "onCompleted: ");
                        codeButton.setText("获取验证码");
                        codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        codeButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();

                    }

                    @Override
                    public void onNext(Long o) {
                        Log.d("RegisterActivity", "onNext: " + o);
                        SpannableString ss = new SpannableString(o + "s");
                        // Scales only the last character, the "s", to 0.68 of the normal text
                        // size.
                        ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ss);
                    }
                });
    }

    /**
     * 倒计时结束
     */
    public void stopCountdown() {
        // Does nothing before the first startCountdown. Unsubscribing skips onCompleted, so the
        // idle state is written here instead; codeButton must still be non-null.
        if (subscription != null) {
            subscription.unsubscribe();

            codeButton.setText("获取验证码");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }

    }
}
