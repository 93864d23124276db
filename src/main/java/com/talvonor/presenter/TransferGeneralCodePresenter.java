/*
 * Coordinates three requests for a general transfer purchase. sendDirectCode posts the project and
 * amount through DepositLoader, sendGeneralCode posts mobile, name and card number through
 * BuyTransferGeneralLoader, and sendUserAccountCode asks SmsCodeRequest for a code to the common
 * user's account. Each loader reports to a matching success and error method here, which casts the
 * response and forwards it to a handler. A "0" DepositLoader result sets verified, which
 * isVerified reads, and both code results start the countdown on the button given to the
 * constructor.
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
import com.talvonor.api.callback.DepositCallback;
import com.talvonor.api.callback.SmsCodeCallback;
import com.talvonor.api.callback.BuyTransferGeneralCallback;
import com.talvonor.api.request.BuyTransferGeneralLoader;
import com.talvonor.api.request.DepositLoader;
import com.talvonor.api.request.SmsCodeRequest;
import com.talvonor.view.BuyTransferGeneralView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_BuyThransfer_General;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

public class TransferGeneralCodePresenter implements DepositCallback,BuyTransferGeneralCallback,SmsCodeCallback {

    private DepositLoader directApi;
    private BuyTransferGeneralLoader generalApi;
    private BuyTransferGeneralView view;
    private SmsCodeRequest smsApi;
    /**
     * Becomes true only on a "0" response in onGeneralCodeResult, and nothing sets it back to
     * false.
     */
    private boolean verified = false;
    private Context context;
    /**
     * Supplied once by the constructor. It may be null, and then startCountdown does nothing.
     */
    private TextView codeButton;
    private Subscription subscription;
    private int countdownSeconds = 60;//倒计时

    public TransferGeneralCodePresenter(BuyTransferGeneralView view,TextView codeButton,Context context) {
        this.view = view;
        directApi = new DepositLoader();
        generalApi = new BuyTransferGeneralLoader();
        smsApi = new SmsCodeRequest();
        this.codeButton = codeButton;
        this.context = context;
    }
    /**
     * 短信验证码请求
     */
    public void sendDirectCode(String projectId,String amount) {
        // Returns silently when userId, projectId or amount is empty; the spinner appears only
        // once a request actually goes out.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if(StringUtils.isEmpty(projectId) || StringUtils.isEmpty(amount)) return;

            view.showLoading();
            directApi.requestDeposit(UserSession.userId,projectId,amount, this);
        }
    }
    /**
     * 购买请求
     */
    public void sendGeneralCode(String mobile, String name, String cardNum) {
        // Same pattern as sendDirectCode: any empty field returns with no message.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (StringUtils.isEmpty(mobile)
                    || StringUtils.isEmpty(name)
                    || StringUtils.isEmpty(cardNum)) {
                return;
            }
            view.showLoading();
            generalApi.requestBuyTransferGeneral(UserSession.userId, mobile, name, cardNum,  this);
        }
    }
    /**
     * 请求短信验证码
     */
    public void sendUserAccountCode() {
        // No spinner is shown and no userId is checked. The request goes out only when the common
        // user's account is non-empty, with the literal "2" as given, so getCommonUser() must be
        // non-null.
        if (!StringUtils.isEmpty(UserSession.getCommonUser().getUserAccount())) {

            smsApi.requestSmsCode(UserSession.getCommonUser().getUserAccount(), "2", this);
        }
    }
    /**
     * 请求验证码响应
     */
    public void onCodeResult(HttpResult_CG result) {
        // The countdown starts before the success toast. Any error except "600" shows the generic
        // network_failure text, not the server message.
        view.hideLoading();

        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);

        } else if (result.getErrorId().equals("0")) {
            startCountdown();
            view.showToast(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));

        } else {
            view.showToast(context.getResources().getString(R.string.network_failure));
        }
    }

    @Override
    public void onSmsCodeError(Throwable ex) {
        // Only hides the spinner; nothing tells the user the code request failed.
        view.hideLoading();
    }
    /**
     * 验证码响应
     */
    public void onGeneralCodeResult(HttpResult_CG result) {
        // Reached from onDepositSuccess. A "0" response marks the presenter verified and starts
        // the countdown, while other errors show the network_failure text.
        view.hideLoading();

        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);

        } else if (result.getErrorId().equals("0")) {
            verified = true;
            startCountdown();
            view.showToast(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));

        } else {
            view.showToast(context.getResources().getString(R.string.network_failure));
        }
    }

    @Override
    public void onDepositError(Throwable ex) {
        view.hideLoading();
    }
    /**
     * 购买响应
     */
    public void onGeneralResult(MDL_BuyThransfer_General result) {
        // Only errorId "0" passes the model to showData; other ids except "600" toast the server
        // message.
        view.hideLoading();
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);

        } else if (result.getErrorId().equals("0")) {
            view.showData(result);

        } else {
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onBuyTransferGeneralError(Throwable ex) {
        view.hideLoading();
        view.showToast(context.getResources().getString(R.string.network_failure));
    }

    public boolean isVerified() {
        return verified;
    }

    @Override
    public void onDepositSuccess(Object response) {
        // Deposit responses are handled as code results, so success here starts the countdown.
        onGeneralCodeResult((HttpResult_CG) response);
    }

    @Override
    public void onBuyTransferGeneralSuccess(Object response) {
        onGeneralResult((MDL_BuyThransfer_General) response);
    }

    @Override
    public void onSmsCodeSuccess(Object response) {
        onCodeResult((HttpResult_CG) response);
    }
    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // With a null button the whole countdown is skipped and subscription stays null, so
        // stopCountdown then does nothing.
        if (codeButton != null) {
            // take(61) with map yields 60, 59, … 0, one per second from the start, so the label
            // reads "60s" at once and returns to "获取验证码" after about 60 seconds. The button is
            // disabled at subscription, and observeOn keeps the updates on the main thread.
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
                            // Shrinks only the trailing "s" to 68% of the text size.
                            ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            codeButton.setText(ss);
                        }
                    });
        }

    }

    public void stopCountdown() {
        // Unsubscribing does not call onCompleted, so the idle text, colour and enabled state are
        // restored here.
        if (subscription != null) {
            subscription.unsubscribe();
            codeButton.setText("获取验证码");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }

    }
}
