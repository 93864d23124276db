/*
 * Presenter for adding a recharge card. sendSmsCode and bindCard each send a request with this
 * object as the callback. The reply comes back through onSuccess (an MDL_AddRechageCard_General)
 * or onStringResult (an HttpResult_n_str); each hides loading and passes the outcome to the
 * RechargeCardView. Error id "600" on either path hands the context to SessionCache as an expired
 * session. startCountdown stores the button in codeView, and runCountdown and resetCountdown both
 * read that field.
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
import com.talvonor.model.HttpResult_n_str;
import com.talvonor.model.MDL_AddRechageCard_General;
import com.talvonor.mvp.callback.StringResultCallback;
import com.talvonor.callback.ResultCallbackA;
import com.talvonor.api.request.AddRechargeCardRequest;
import com.talvonor.api.request.ResultStringRequest;
import com.talvonor.view.RechargeCardView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

/*
 * 添加充值卡
 */
public class BankCardPresenter implements ResultCallbackA<MDL_AddRechageCard_General>, StringResultCallback {

    private Context context;
    private AddRechargeCardRequest smsModel;
    private ResultStringRequest bindModel;
    private RechargeCardView view;
    private TextView codeView;
    private rx.Subscription countdownSubscription;
    /**
     * Starting value of the countdown; the interval emits countdownSeconds + 1 ticks, so both 60
     * and 0 are shown.
     */
    private int countdownSeconds = 60;

    @Override
    public void onStringResult(Object result) {
        // A result of any other type fails this cast with a ClassCastException.
        handleSendCode((HttpResult_n_str) result);
    }

    public BankCardPresenter(Context context, RechargeCardView view) {
        this.context = context;
        this.view = view;
        smsModel = new AddRechargeCardRequest();
        bindModel = new ResultStringRequest();
    }

    //发送验证码请求
    public void sendSmsCode(String IccardCode, String userName, String idCard, String mobile) {
        // With no stored user id the call does nothing: no loading indicator is shown and no
        // callback follows.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            this.view.showLoading();
            this.smsModel.requestAddRechargeCard(UserSession.userId, IccardCode, userName, idCard, mobile, this);
        }
    }

    //绑定银行卡请求
    public void bindCard(String IccardCode, String userName, String idCard, String mobile, String smsCode, String iPasswordFlag) {
        // Same guard as sendSmsCode; the SMS code and the password flag are sent along with the
        // card details.
        if (!StringUtils.isEmpty(UserSession.userId)) {
            this.view.showLoading();
            this.bindModel.requestResultString(UserSession.userId, IccardCode, userName, idCard, mobile, smsCode, iPasswordFlag, this);
        }
    }

    public void onSuccess(MDL_AddRechageCard_General oAddRechageCardResult) {
        // Loading is hidden before any branch, so every outcome ends the loading state, including
        // the expired session.
        this.view.hideLoading();
        // The "600" error id is handled first, as an expired session. For error id "0", success is
        // told apart by the message "绑定成功"; any other message is treated as the
        // code being sent.
        if (oAddRechageCardResult.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (oAddRechageCardResult.getErrorId().equals("0")) {
            if (oAddRechageCardResult.getErrorMsg().equals("绑定成功")) {
                this.view.showToast(oAddRechageCardResult.getErrorMsg());
            } else {
                this.view.showData(oAddRechageCardResult);
                this.view.showNotice(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
            }
        } else {
            this.view.showNotice(oAddRechageCardResult.getErrorMsg());
        }
    }

    @Override
    public void onError(Throwable error) {
        // A failed request only ends the loading state; no message reaches the user.
        this.view.hideLoading();
    }


    /**
     * Session expiry is read from getErrorId while success is read from getNErrorId; any other
     * case shows getStrErrorMsg as a notice.
     */
    public void handleSendCode(HttpResult_n_str result) {
        this.view.hideLoading();
        if(result.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if (result.getNErrorId().equals("0")) {
            this.view.showResult(result);
        }else{
            this.view.showNotice(result.getStrErrorMsg());
        }
    }

    @Override
    public void onStringResultError(Throwable error) {
        this.view.hideLoading();
    }

    //倒计时
    public void startCountdown(TextView mSendCodeVew) {
        // A null button is ignored, which leaves codeView and any running countdown as they were.
        if(mSendCodeVew!=null){
            codeView = mSendCodeVew;
            runCountdown();
        }
    }

    public void runCountdown() {
        // Ticks start at once and come every second, and take stops them after 61. With
        // countdownSeconds at 60 the button reads 60s, 59s, … 0s, and then onCompleted restores
        // it.
        this.countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new rx.functions.Func1() {
                    // Tick index 0 gives 60 and tick index 60 gives 0.
                    public Long remainingSeconds(Long totalSeconds) {
                        return countdownSeconds - totalSeconds;
                    }

                    @Override
                    public Object call(Object seconds) {
                        return this.remainingSeconds((Long) seconds);
                    }
                })
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // Runs at subscription, before the first tick, so the button cannot be
                        // pressed again while the count runs.
                        codeView.setEnabled(false);
                        codeView.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onCompleted() {
                        // After the last tick the label and the blue color come back and the
                        // button is enabled again.
                        codeView.setText("获取");
                        codeView.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        codeView.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The span covers only the trailing "s": for "45s" it spans index 2 to 3
                        // and shrinks that letter to 68% of the text size.
                        SpannableString spannableString = new SpannableString(aLong + "s");
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.68f);
                        spannableString.setSpan(sizeSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeView.setText(spannableString);
                    }
                });
    }

    public void resetCountdown() {
        // Only a countdown that has been started can be cancelled. Unsubscribing skips
        // onCompleted, so the button is restored here by hand.
        if (this.countdownSubscription != null) {
            this.countdownSubscription.unsubscribe();
            codeView.setText("获取");
            codeView.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeView.setEnabled(true);
        }
    }
}
