/*
 * Drives a screen that changes the bank-reserved mobile number. sendBankMobileCode sends the card
 * and identity details, and bindBankMobile submits a verification code together with the new
 * mobile. Responses reaching onResult go to onBindResult, and those reaching onSuccess go to
 * onBindCodeResult. The mobile is kept in bankMobile between bindBankMobile and the success branch
 * of onBindResult, which writes it into the session user. A separate 60-second RxJava countdown
 * runs on a TextView once attachCodeButton supplies it, and stopCountdown cancels it and restores
 * the idle label.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api.request.ChangeBankReserveCodeRequest;
import com.talvonor.api.request.ProjectHttpLoader;
import com.talvonor.view.CgResultTransferView;
import com.talvonor.session.UserSession;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

public class BankMobileCodePresenter implements ResultCallback,ResultCallbackA {
    private CgResultTransferView view;
    private ProjectHttpLoader bankMobileApi;
    private ChangeBankReserveCodeRequest bankMobileCodeApi;
    /**
     * Null until attachCodeButton supplies a button; startCountdown and stopCountdown use it
     * without a null check.
     */
    private TextView codeButton;
    private Context context;
    /**
     * Set by bindBankMobile before its request goes out, and read by onBindResult on success to
     * update the session user.
     */
    private String bankMobile;
    /**
     * Holds the countdown started last; each startCountdown call replaces it and nothing resets it
     * to null.
     */
    private Subscription subscription;

    //倒计时
    private int countdownSeconds = 60;

    public BankMobileCodePresenter(CgResultTransferView view, Context context) {
        this.view = view;
        bankMobileApi = new ProjectHttpLoader();
        bankMobileCodeApi = new ChangeBankReserveCodeRequest();
        this.context = context;
    }
    /**
     * The spinner appears only when refresh is true; card number, real name and ID number are sent
     * with the session userId without any checks.
     */
    public void sendBankMobileCode(String cardNumber, String realName, String idcard, boolean refresh) {


        if (refresh) {
            view.showLoading();
        }

        // Its response arrives through onResult and is treated as a bind result.
        bankMobileApi.requestProjectHttp(UserSession.userId, cardNumber, realName, idcard, this);
    }
    public void bindBankMobile(String verifyCode, String mobile) {
        // Both values must be non-empty; otherwise nothing is sent, no spinner appears and
        // bankMobile keeps its previous value.
        if (!StringUtils.isEmpty(verifyCode) && !StringUtils.isEmpty(mobile)) {
            view.showLoading();
            this.bankMobile = mobile;

            // The literal "9" is passed through as given, together with the code and mobile, and
            // this presenter receives the response.
            bankMobileCodeApi.requestChangeBankReserveCode(UserSession.userId, "9", verifyCode, mobile, this);
        }
    }

    /**
     * Hides the spinner in both branches. Only errorId "0" counts as success, and then the saved
     * mobile becomes the session user's bank mobile before the view shows the result. Any other id
     * shows the server message, and errorId must be non-null because equals is called on it.
     */
    public void onBindResult(HttpResult_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("0")) {
            UserSession.getUser().setBankMobile(bankMobile);

            view.showResult(result);

        } else {
            view.showNotice(result.getErrorMsg());

        }


    }

    @Override
    public void onResult(Object response) {
        // The cast assumes an HttpResult_CG arrives here; any other type throws
        // ClassCastException.
        onBindResult((HttpResult_CG) response);
    }


    @Override
    public void onResultError(Throwable ex) {
        // Only hides the spinner; no message is shown for a failure on this path.
        view.hideLoading();
    }

    /**
     * Passes the result to showDetail for any errorId, without checking for success.
     */
    public void onBindCodeResult(HttpResult_CG result) {
        view.hideLoading();

        view.showDetail(result);

    }

    @Override
    public void onSuccess(Object response) {
        onBindCodeResult((HttpResult_CG) response);
    }


    @Override
    public void onError(Throwable ex) {
        view.hideLoading();
        // The toast shows the exception's toString text, which includes its class name.
        view.showToast(ex.toString());
    }

    /**
     * A null button is ignored and no countdown starts; a non-null one is kept and the countdown
     * begins at once.
     */
    public void attachCodeButton(TextView button) {
        if (button != null) {
            codeButton = button;
            startCountdown();
        }
    }

    public void startCountdown() {
        // interval emits 0, 1, 2… from the first second on, take(61) keeps ticks 0 to 60, and map
        // turns them into 60 down to 0. The label therefore reads "60s" at once and "0s" after 60
        // seconds, then onCompleted restores "获取". doOnSubscribe disables and greys the button on
        // the calling thread before any tick, and observeOn moves every later text change to the
        // main thread.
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
                        codeButton.setText("获取");
                        codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        codeButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();

                    }

                    @Override
                    public void onNext(Long o) {
                        SpannableString ss = new SpannableString(o + "s");
                        // Shrinks only the trailing "s" to 68% of the text size; for "9s" the span
                        // covers index 1 to 2.
                        ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ss);
                    }
                });
    }

    /**
     * Unsubscribing does not reach onCompleted, so the idle text, colour and enabled state are
     * written here directly. With no countdown ever started, nothing happens.
     */
    public void stopCountdown() {
        if (subscription != null) {
            subscription.unsubscribe();
            codeButton.setText("获取");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }

    }
}
