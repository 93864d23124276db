/*
 * Sends an SMS code to the account stored in UserSession, then submits the entered code with that
 * account and the user id to the withdraw-card request. verifyPayPassword and sendSmsCode start
 * the requests. Replies come back through onSuccess and onSmsCodeSuccess, are cast to
 * HttpResult_CG and are handled by onVerifyResult or onSendCodeResult. Error id "0" means success
 * and "600" goes to SessionCache.handleSessionExpired. Transport failures only hide the loading
 * indicator. bindCountdownButton starts a 60-second RxJava countdown on the code button, and
 * resetCountdown cancels it.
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
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.callback.SmsCodeCallback;
import com.talvonor.api.request.UnbindWithdrawCardNormalRequest;
import com.talvonor.api.request.SmsCodeRequest;
import com.talvonor.view.CgResultPairView;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class PayPasswordPresenter implements RequestCallback,SmsCodeCallback {
    private Context context;
    private CgResultPairView view;
    private UnbindWithdrawCardNormalRequest payPasswordModel;
    private SmsCodeRequest sendCodeModel;
    private TextView codeButton;
    private Subscription countdownSubscription;
    /**
     * Length of the countdown. startCountdown takes countdownSeconds+1 ticks, so the label runs
     * from this value down to 0.
     */
    private int countdownSeconds = 60;

    @Override
    public void onSmsCodeSuccess(Object o1) {
        // The cast assumes the code request delivers an HttpResult_CG; any other payload throws
        // ClassCastException.
        onSendCodeResult((HttpResult_CG) o1);
    }

    @Override
    public void onSuccess(Object o1) {
        onVerifyResult((HttpResult_CG) o1);
    }

    public PayPasswordPresenter(Context context, CgResultPairView view) {
        this.context = context;
        this.view = view;
        payPasswordModel = new UnbindWithdrawCardNormalRequest();
        sendCodeModel = new SmsCodeRequest();
    }

    public void verifyPayPassword(String code, boolean checkState){
        // An empty user id, account or code ends the call before loading is shown or a request
        // goes out. getCommonUser() is dereferenced, so it must return a user.
        if(StringUtils.isEmpty(UserSession.userId) || StringUtils.isEmpty(UserSession.getCommonUser().getUserAccount()) || StringUtils.isEmpty(code)){
            return;
        }
        if(checkState){
            view.showLoading();
        }
        // The account from getCommonUser() is the first argument. The reply returns through
        // onSuccess or onError.
        payPasswordModel.requestUnbindWithdrawCardNormal(UserSession.getCommonUser().getUserAccount(),UserSession.userId, code,this);
    }
    public void sendSmsCode(boolean checkState){
        // The account value is also the number the code is sent to (mobile below). If it is empty,
        // nothing is sent.
        if(StringUtils.isEmpty(UserSession.getCommonUser().getUserAccount())){
            return;
        }
        if(checkState){
            view.showLoading();
        }

        String mobile = UserSession.getCommonUser().getUserAccount();
        // Passed through unchanged as the code type.
        String verifyType="7";
        sendCodeModel.requestSmsCode(mobile,verifyType,this);
    }

    
    /**
     * Handles "600" and "0" the same way as the code handler. Any other result only shows its
     * message as a toast.
     */
    public void onVerifyResult(HttpResult_CG response){
        view.hideLoading();
        if (response.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(response.getErrorId().equals("0")){
            view.showResult(response);
        } else {
            view.showToast(response.getErrorMsg());
        }

    }
    @Override
    public void onError(Throwable e) {
        // Failures only hide the loading indicator, and the view shows no message.
        view.hideLoading();
    }

    
    /**
     * On success, showDetail gets the whole response and a fixed sent-code toast follows. On
     * failure, only the server message is toasted.
     */
    public void onSendCodeResult(HttpResult_CG response){
        view.hideLoading();
        if (response.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if (response.getErrorId().equals("0")){
            view.showDetail(response);
            view.showToast(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
        }else {
            view.showToast(response.getErrorMsg());
        }
    }

    /**
     * A null button is ignored and no countdown starts. Otherwise the button is stored for
     * resetCountdown and counting begins immediately.
     */
    public void bindCountdownButton(TextView codeButton){
        if(codeButton!=null){
            this.codeButton = codeButton;
            startCountdown();
        }

    }

    @Override
    public void onSmsCodeError(Throwable e) {
        // As with onError, nothing is shown to the user when the code request fails.
        view.hideLoading();
    }

    public void startCountdown(){
        // take(61) on a one-second interval starting at 0 gives ticks 0 to 60. The map turns them
        // into 60 down to 0, and onCompleted follows the last one.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds+1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return countdownSeconds -aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the thread that calls subscribe, before any tick, so the button
                        // cannot be tapped while counting.
                        codeButton.setEnabled(false);
                        codeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Long>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onCompleted() {
                        codeButton.setText("获取");
                        codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        codeButton.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks reach this method on the main thread through observeOn. For
                        // example, tick 12 becomes "48s".
                        SpannableString ssss = new SpannableString(aLong+"s");
                        // Only the trailing "s" is shrunk to 68% of the text size.
                        ssss.setSpan(new RelativeSizeSpan(0.68f), ssss.length()-1, ssss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ssss);
                    }
                });
    }

    // 重置按钮状态
    public void  resetCountdown(){
        // Does nothing if no countdown was started. Unsubscribing skips onCompleted, so the ready
        // state of the button is restored here.
        if(countdownSubscription!=null){
            countdownSubscription.unsubscribe();
            codeButton.setText("获取");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }
    }
}
