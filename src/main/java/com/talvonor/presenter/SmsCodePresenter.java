/*
 * Drives an SMS verification flow: it requests a code for a mobile number, submits the entered
 * code for checking, and reports each outcome to CgResultUpdateView. The two request objects call
 * back through the ResultCallbackS and MobileCodeCallback methods, which cast the payload to
 * HttpResult_CG and hand it to onVerifyResult or onSendCodeResult, where an errorId of "0" means
 * success. It also runs an RxJava countdown on a bound TextView, which stays disabled while
 * counting and is re-enabled on completion or reset. bindCountdownButton must run before
 * resetCountdown, since both countdown methods use the stored codeButton.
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
import com.talvonor.api.callback.MobileCodeCallback;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.HttpResultSubmitRepo;
import com.talvonor.api.request.MobileCodeRequest;
import com.talvonor.view.CgResultUpdateView;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class SmsCodePresenter implements ResultCallbackS,MobileCodeCallback {
    private Context context;
    private CgResultUpdateView view;
    private MobileCodeRequest smsModel;
    private HttpResultSubmitRepo verifyModel;
    private TextView codeButton;
    private Subscription countdownSubscription;
    /**
     * Length of the countdown; take(countdownSeconds+1) lets the button show every value from 60
     * down to 0.
     */
    private int countdownSeconds = 60;

    @Override
    public void onSuccess4(Object o1) {
        // The cast assumes the repository delivers an HttpResult_CG; any other type throws
        // ClassCastException.
        onVerifyResult((HttpResult_CG) o1);
    }

    @Override
    public void onMobileCodeSuccess(Object o1) {
        onSendCodeResult((HttpResult_CG) o1);
    }

    public SmsCodePresenter(Context context, CgResultUpdateView view) {
        this.context = context;
        this.view = view;
        smsModel = new MobileCodeRequest();
        verifyModel = new HttpResultSubmitRepo();
    }

    public void sendSmsCode(String mobile){
        // An empty number returns silently, with no loading indicator and no message to the view.
        if(StringUtils.isEmpty(mobile)){
            return;
        }
        view.showLoading();
        String verifyType="7";
        smsModel.requestMobileCode(mobile,verifyType,this);
    }

    public void verifyCode(String mobile, String code,String loanOrderNo){
        // Verification needs a user id in UserSession; loanOrderNo is not checked and is passed on
        // as given.
        if(StringUtils.isEmpty(UserSession.userId)){
            return;
        }
        if(StringUtils.isEmpty(mobile) || StringUtils.isEmpty(code)){
            return;
        }
        view.showLoading();
        verifyModel.submitHttpResult(UserSession.userId,mobile, code,loanOrderNo,this);
    }

    
    public void onVerifyResult(HttpResult_CG response){
        view.hideLoading();
        // equals is called on getErrorId(), so a response whose error id is null would throw here.
        if (response.getErrorId().equals("0")) {
            view.showResult(response);
        } else {
            view.showToast(response.getErrorMsg());
        }
    }

    
    public void onSendCodeResult(HttpResult_CG response){
        view.hideLoading();
        if (response.getErrorId().equals("0")) {
            view.showToast(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
            view.showDetail(response);
        } else {
            view.showToast(response.getErrorMsg());
        }

    }
    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        // Verification failures go to showNotice, while send-code failures below go to showPrompt.
        view.showNotice(e.toString());
    }

    @Override
    public void onMobileCodeError(Throwable e) {
        view.hideLoading();
        view.showPrompt(e.toString());
    }

    public void bindCountdownButton(TextView codeButton){
        if(codeButton!=null){
            this.codeButton = codeButton;
            startCountdown();
        }

    }

    public void startCountdown(){
        // interval(0, 1s) emits 0 at once and then 1, 2, … each second, so map yields 60, 59, …,
        // 0, and take(61) completes right after 0. Ticks arrive off the main thread; observeOn
        // moves them to the main thread for the UI.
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
                        // doOnSubscribe runs on the calling thread before the first tick, so this
                        // method should be called from the main thread.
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
                        SpannableString ssss = new SpannableString(aLong+"s");
                        // Shrinks only the trailing "s": for "42s" the span covers index 2 to 3.
                        ssss.setSpan(new RelativeSizeSpan(0.68f), ssss.length()-1, ssss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ssss);
                    }
                });
    }

    // 重置按钮状态
    public void  resetCountdown(){
        // Unsubscribing stops onCompleted from running, so the button's idle state is restored
        // here by hand.
        if(countdownSubscription!=null){
            countdownSubscription.unsubscribe();
            codeButton.setText("获取");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }
    }



}
