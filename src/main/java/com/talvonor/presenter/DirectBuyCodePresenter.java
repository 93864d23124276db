/*
 * Handles a direct purchase whose request carries the bank card, bank mobile and real name, plus
 * an SMS code request tied to a TextView button. Purchase results are handled in
 * onBuyDirectCgSuccess and onBuyDirectCgError, and code results arrive through onSuccess and
 * onError. Each handler first calls view.refresh and then branches on errorId, passing "600" to
 * SessionCache.handleSessionExpired. A "0" code response starts a 60-second RxJava countdown on
 * codeButton, which requestCodeWithButton must set first; stopCountdown cancels the countdown and
 * restores the idle label.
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
import com.talvonor.api.callback.BuyDirectCgCallback;
import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api.request.BuyDirectCgLoader;
import com.talvonor.api.request.AdminVerifyCodeRequest;
import com.talvonor.view.BuyDirectCgView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_BuyDirect_CG;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

public class DirectBuyCodePresenter implements BuyDirectCgCallback<MDL_BuyDirect_CG>,ResultCallbackA{

    private BuyDirectCgLoader buyApi;
    private BuyDirectCgView view;
    private AdminVerifyCodeRequest smsApi;
    private Context context;
    /**
     * Holds the countdown started last; it is replaced on every start and never cleared.
     */
    private Subscription subscription;

    //倒计时
    private int countdownSeconds = 60;
    //发送验证码按钮
    private TextView codeButton;

    public DirectBuyCodePresenter(Context context, BuyDirectCgView view) {
        this.context = context;
        this.view = view;
        buyApi = new BuyDirectCgLoader();
        smsApi = new AdminVerifyCodeRequest();
    }

    /**
     * Without a userId nothing is sent. All eight arguments go to the loader unchecked, and this
     * presenter receives the result.
     */
    public void sendBuyCode(String projectId, String investAmount,
                            String bankCode, String bankAreaCode, String bankCardNum,

                            String bankMobile,String realName, boolean showLoading) {
        if (!StringUtils.isEmpty(UserSession.userId)) {
            if (showLoading) {
                view.hideLoading();
            }

            buyApi.requestBuyDirectCg(UserSession.userId, projectId, investAmount
                    , bankCode, bankAreaCode, bankCardNum,

                    bankMobile, realName, this);
        }
    }
    @Override
    public void onSuccess(Object response) {
        // Code responses are cast to HttpResult_CG here before onCodeResult branches on them.
        onCodeResult((HttpResult_CG) response);
    }

    /**
     * 短信验证码请求
     *
     * @param mobile  电话
     * @param button  验证按钮
     * @param refresh 是否刷新
     */
    public void requestCodeWithButton(String mobile, TextView button, boolean refresh) {
        // Returns silently for a null mobile or button, or for a mobile under 11 characters, so a
        // 10-character mobile sends nothing.
        if (mobile == null || button == null || mobile.length() < 11) return;

        if (refresh) {
            view.hideLoading();
        }

        // Must be stored before the request goes out, because a "0" response starts the countdown
        // on this button.
        codeButton = button;

        //发送短信验证码
        smsApi.requestAdminVerifyCode(mobile, "2", this);
    }

    /**
     * 购买响应
     */
    public void onBuyDirectCgSuccess(MDL_BuyDirect_CG result) {
        // view.refresh runs first in every case. errorId "600" goes to the session handler, "0"
        // passes the whole model to showData, "511" has its own view call, and any other id toasts
        // the server message.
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
    public void onBuyDirectCgError(Throwable ex) {
        // The failure appears through showError with the network_failure string, not as a toast.
        view.refresh();
        view.showError(context.getResources().getString(R.string.network_failure));
    }
    /**
     * 短信验证码获取
     */
    public void onCodeResult(HttpResult_CG result) {
        // On "0" the success toast comes before the countdown starts. Any other error except "600"
        // is toasted with the server message.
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
        // Every failure shows the same fixed message; the Throwable is not logged.
        view.showToast("短信验证码请求失败！");
    }

    /**
     * 开启倒计时
     */
    public void startCountdown() {
        // take(61) keeps ticks 0 to 60, which map turns into 60 down to 0. The button reads "60s"
        // at once and "0s" after 60 seconds, then returns to "获取验证码". doOnSubscribe disables it
        // before any tick, and observeOn keeps every text change on the main thread.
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
                        // Only the trailing "s" is shrunk to 68%, so "12s" keeps its digits at
                        // full size.
                        ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ss);
                    }
                });
    }

    /**
     * Used for early cancellation, since unsubscribe never reaches onCompleted. With no countdown
     * started it does nothing.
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
