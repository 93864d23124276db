/*
 * Handles buying a transfer project with a pay password and pay channel, plus an SMS code request
 * that also sends the session user's bank mobile. Results reaching onResult are cast to
 * MDL_BuyTransfer_CG for onTransferResult, and those reaching onSuccess are cast to HttpResult_CG
 * for onCodeResult. Both handlers call view.refresh and then branch on errorId. A "0" code
 * response starts a 60-second countdown on the button that requestCodeWithButton stored.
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
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api.request.BuyTransferCgLoader;
import com.talvonor.api.request.VerifyCodeRequest;
import com.talvonor.view.BuyTransferCgView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_BuyTransfer_CG;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

public class TransferCodePresenter implements ResultCallback,ResultCallbackA{
    /**
     * Holds the countdown started last; stopCountdown cancels only this one.
     */
    private Subscription subscription;
    private BuyTransferCgView view;
    private Context context;
    private BuyTransferCgLoader transferBuyApi;//交易请求
    private VerifyCodeRequest transferSmsApi;//验证码请求

    //倒计时
    private int countdownSeconds = 60;
    //发送验证码按钮
    private TextView codeButton;

    public TransferCodePresenter(Context context, BuyTransferCgView view) {
        this.context = context;
        this.view = view;
        transferBuyApi = new BuyTransferCgLoader();
        transferSmsApi = new VerifyCodeRequest();

    }
    /**
     * Without a userId nothing is sent. The pay password and channel are forwarded unchecked.
     */
    public void sendTransferCode(String projectId, String investAmount, String payPassword,
                                 String paychannel, boolean showLoading) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.hideLoading();
            }
            transferBuyApi.requestBuyTransferCg(UserSession.userId, projectId, investAmount, payPassword, paychannel,  this);
        }
    }

    /**
     * 请求验证码
     */
    public void requestCodeWithButton(String mobile, String investAmount, TextView button, boolean refresh) {
        // Returns silently when mobile or investAmount is null or empty, or when button is null.
        // Mobile length is not checked here.
        if (StringUtils.isNullOrEmpty((Object) mobile) || StringUtils.isNullOrEmpty((Object) investAmount) || button == null) return;
        if (refresh) {
            view.hideLoading();
        }
        codeButton = button;
        // The literal "6" is passed as given. UserSession.getUser() must be non-null because its
        // bank mobile is read on every request.
        transferSmsApi.requestVerifyCode(mobile,investAmount ,"6", UserSession.getUser().getBankMobile(), this);

    }

    @Override
    public void onResult(Object response) {
        // The cast assumes the transfer loader delivers an MDL_BuyTransfer_CG.
        onTransferResult((MDL_BuyTransfer_CG) response);
    }

    @Override
    public void onSuccess(Object response) {
        onCodeResult((HttpResult_CG) response);
    }

    /**
     * Refreshes the view first, then "600" goes to the session handler, "0" passes the model to
     * showData, "511" calls showLoading, and other ids toast the server message.
     */
    public void onTransferResult(MDL_BuyTransfer_CG result) {
        view.refresh();

        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);

        } else if (result.getErrorId().equals("0")) {
            view.showData(result);

        } else if (result.getErrorId().equals("511")) {
            view.showLoading();
        }else {
            view.showToast(result.getErrorMsg());
        }
    }

    @Override
    public void onResultError(Throwable ex) {
        // Shows the network_failure string through showError, then refreshes the view.
        view.showError(context.getResources().getString(R.string.network_failure));
        view.refresh();
    }

    /**
     * On "0" it toasts success and then starts the countdown on codeButton, which must already be
     * set.
     */
    public void onCodeResult(HttpResult_CG result) {
        view.refresh();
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
    public void onError(Throwable ex) {
        view.refresh();
        // Every failure shows the same fixed message, without the exception text.
        view.showToast("短信验证码请求失败！");
    }

    /**
     * 开启倒计时
     */
    public void startCountdown() {
        // Ticks begin immediately and repeat each second. take(61) and map give 60 down to 0, so
        // the label runs "60s" to "0s" over 60 seconds before onCompleted restores "获取验证码".
        // doOnSubscribe disables the button on the caller's thread, and observeOn delivers the
        // updates on the main thread.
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
                        // The span covers only the last character, the "s", at 0.68 scale.
                        ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ss);
                    }
                });
    }

    /**
     * Does nothing when no countdown was started; otherwise it writes the idle state itself,
     * because unsubscribing skips onCompleted.
     */
    public void stopCountdown() {
        if (subscription != null) {
            subscription.unsubscribe();
            codeButton.setText("获取验证码");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }

    }
}
