/*
 * Runs three separate requests for the session user: a recharge, an SMS code sent to the user's
 * bank mobile, and a withdrawals-balance query. Each request passes this presenter as callback,
 * and the reply comes back through a different method: onResult for the recharge, onSuccess for
 * the code and onWithdrawalsBalanceSuccess for the balance. A successful code reply starts a
 * 60-second countdown on the codeButton given to the constructor, and stopCountdown cancels it.
 * Each reply first hides the loading indicator, then picks a view method by error id.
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
import com.talvonor.api.request.AdminVerifyCodeRequest;
import com.talvonor.api.request.RechargeLoader;
import com.talvonor.api.request.WithdrawalsBalanceFetcher;
import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api.callback.WithdrawalsBalanceCallback;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_Recharge_CG;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.view.RechargeWithdrawalsView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.functions.Action0;
import rx.functions.Func1;

public class RechargePresenter implements WithdrawalsBalanceCallback<MDL_WithdrawalsBalance_CG>, ResultCallback ,ResultCallbackA{
    private RechargeLoader rechargeApi;
    private AdminVerifyCodeRequest bankSmsApi;

    private Context context;
    private RechargeWithdrawalsView view;

    /**
     * Holds only the most recent countdown. Calling startCountdown again replaces it, and
     * stopCountdown cancels only that one.
     */
    private Subscription countdown;
    /**
     * Set once in the constructor; startCountdown and stopCountdown both use it.
     */
    private TextView codeButton;
    private int countdownSeconds=60;
    private WithdrawalsBalanceFetcher withdrawalsBalanceApi;

    public RechargePresenter(Context context, RechargeWithdrawalsView view, TextView codeButton) {
        this.context = context;
        this.view = view;
        rechargeApi = new RechargeLoader();
        bankSmsApi = new AdminVerifyCodeRequest();

        this.codeButton=codeButton;
        withdrawalsBalanceApi = new WithdrawalsBalanceFetcher();
    }

    public void recharge( String amount, String transPass, boolean showLoading) {

        if (showLoading) {
            view.showLoading();
        }
        // amount and transPass are handed to RechargeLoader as given, together with the session
        // user id.
        rechargeApi.requestRecharge(UserSession.userId, amount, transPass, this);
    }

    public void requestSmsCode( boolean showLoading) {

        if (showLoading) {
            view.showLoading();
        }
        // The mobile comes from UserSession.getUser(), not getCommonUser(), and the second
        // argument is a fixed string.
        bankSmsApi.requestAdminVerifyCode(UserSession.getUser().getBankMobile(), "5", this);
    }

    public void loadWithdrawalsBalance(boolean showLoading) {

        if (showLoading) {
            view.showLoading();
        }
        withdrawalsBalanceApi.requestWithdrawalsBalance(UserSession.userId, this);
    }

    @Override
    public void onResult(Object t) {
        handleRecharge((MDL_Recharge_CG) t);
    }

    public void handleRecharge( MDL_Recharge_CG result) {
        view.hideLoading();
        // "600" hands off to SessionCache, "0" shows the recharge data, and other ids toast the
        // server message.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (result.getErrorId().equals("0")) {
                view.showData(result);
            } else {
                view.showToast(result.getErrorMsg());
            }

        }
    }

    @Override
    public void onResultError(Throwable e) {
        view.hideLoading();
        // Recharge transport failures go to showNotice with the network-failure string, while the
        // balance path uses showTip.
        view.showNotice(context.getResources().getString(R.string.network_failure));
    }

    @Override
    public void onSuccess(Object result) {
        handleSmsResult((HttpResult_CG) result);
    }

    public void handleSmsResult( HttpResult_CG result) {
        view.hideLoading();
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (result.getErrorId().equals("0")) {
                // The confirmation toast is shown before the countdown starts; both happen only
                // for error id "0".
                view.showToast("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536");
                startCountdown();
            } else {
                view.showToast(result.getErrorMsg());
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        // Code-request failures show a fixed message, not the exception text.
        view.showToast("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    @Override
    public void onWithdrawalsBalanceSuccess(MDL_WithdrawalsBalance_CG result) {
        view.hideLoading();
        // Balance replies follow the same "600" / "0" / other split, using showSummary for data
        // and showPrompt for the server message.
        if (result.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
            return;
        } else {
            if (result.getErrorId().equals("0")) {
                view.showSummary(result);
            } else {
                view.showPrompt(result.getErrorMsg());
            }
        }
    }

    @Override
    public void onWithdrawalsBalanceError(Throwable e) {
        view.hideLoading();
        view.showTip(context.getResources().getString(R.string.network_failure));
    }

    public void startCountdown() {
        // interval ticks 0, 1, 2 … once a second, with the first tick at once. take(61) and the
        // map turn them into 60 down to 0, so the label runs "60s" … "0s" before onCompleted
        // restores it.
        countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return countdownSeconds -aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Called on the subscribing thread before the first tick, so the button is
                        // disabled and greyed before the first number appears.
                        codeButton.setEnabled(false);
                        codeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Runs only after the 61st tick; it puts back the fixed label, the blue colour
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
                        // observeOn has moved this to the Android main thread, as setText needs.
                        // For 12 the text "12s" has length 3, so the span covers index 2 to 3 and
                        // only the "s" is drawn at 68% size.
                        SpannableString ss = new SpannableString(aLong+"s");
                        ss.setSpan(new RelativeSizeSpan(0.68f), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ss);
                    }
                });
    }

    public void stopCountdown() {
        if (countdown != null) {
            // After unsubscribe, onCompleted is never called, so the button is restored here by
            // hand. A countdown that was never started leaves the button as it is.
            countdown.unsubscribe();
            codeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }
    }
}
