/*
 * Drives a bank-card screen that sends an SMS code to the user's stored bank mobile and then
 * submits that code with the stored card number to the unbind request. sendSmsCode and
 * bindBankCard start the requests. Replies come back through the two callback interfaces, are cast
 * to HttpResult_CG and are routed to onSendCodeResult or onVerifyResult. Both handlers treat error
 * id "0" as success and pass "600" to SessionCache.handleSessionExpired. bindCountdownButton
 * starts a separate 60-second RxJava countdown that disables the code button and shows the seconds
 * left until it completes or resetCountdown cancels it.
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
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.UnbindBankCardRequest;
import com.talvonor.api.request.MobileCodeRequest;
import com.talvonor.view.CgResultSubmitView;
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

public class BankCardBindPresenter implements RequestCallback,MobileCodeCallback {
    private Context context;
    private CgResultSubmitView view;
    private MobileCodeRequest smsModel;
    private UnbindBankCardRequest bankCardModel;
    private TextView codeButton;
    /**
     * Held so resetCountdown can stop the timer. It stays null until startCountdown first runs, so
     * resetCountdown does nothing before then.
     */
    private Subscription countdownSubscription;
    /**
     * Length of the countdown. startCountdown takes countdownSeconds+1 ticks, so the label runs
     * from this value down to 0.
     */
    private int countdownSeconds = 60;

    @Override
    public void onSuccess(Object o1) {
        // The cast assumes the unbind request delivers an HttpResult_CG; any other payload type
        // throws ClassCastException here.
        onVerifyResult((HttpResult_CG) o1);
    }

    @Override
    public void onMobileCodeSuccess(Object o1) {
        onSendCodeResult((HttpResult_CG) o1);
    }

    public BankCardBindPresenter(Context context, CgResultSubmitView view) {
        this.context = context;
        this.view = view;
        bankCardModel = new UnbindBankCardRequest();
        smsModel = new MobileCodeRequest();
    }

    /**
     * checkState only controls the loading indicator, and the request is sent either way. User id,
     * bank mobile and card number are read from UserSession at call time, so getUser() must return
     * a user.
     */
    public void bindBankCard(boolean checkState,String code ){
        if(checkState){
            view.showLoading();
        }
        String userId= UserSession.userId;
        String phone= UserSession.getUser().getBankMobile();
        String dynocode= code;
        String cardId= UserSession.getUser().getBankAccount();
        // The reply arrives through onSuccess or onError on this presenter.
        bankCardModel.requestUnbindBankCard(userId,phone,dynocode,cardId,this);
    }

    public void sendSmsCode(boolean checkState){
        // With an empty bank mobile the method returns before showing loading or sending anything,
        // so the caller gets no feedback.
        if(StringUtils.isEmpty(UserSession.getUser().getBankMobile())){
            return;
        }
        if(checkState){
            view.showLoading();
        }

        String mobile = UserSession.getUser().getBankMobile();
        // Passed to the request unchanged as the code type for this flow.
        String verifyType="8";
        smsModel.requestMobileCode(mobile,verifyType,this);
    }

    /**
     * A null button is ignored and no countdown starts. Otherwise the button is kept for
     * resetCountdown and the timer starts at once.
     */
    public void bindCountdownButton(TextView codeButton){
        if(codeButton!=null){
            this.codeButton = codeButton;
            startCountdown();
        }

    }

    
    /**
     * Hides loading first on every outcome. Error id "600" goes to session handling, "0" hands the
     * whole response to showResult, and any other id shows its message both as a toast and as a
     * notice.
     */
    public void onVerifyResult(HttpResult_CG response){
        view.hideLoading();
        // getErrorId() must be non-null here, or equals throws before the view is updated.
        if (response.getErrorId().equals("600")){
            SessionCache.handleSessionExpired(context);
        }else if(response.getErrorId().equals("0")){
            view.showResult(response);
        }  else {
            view.showToast(response.getErrorMsg());
            view.showNotice(response.getErrorMsg());
        }

    }
    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        view.showNotice(context.getString(R.string.network_failure));
    }

    
    /**
     * Branches the same way as onVerifyResult. Success calls showDetail plus a fixed sent-code
     * toast, and a failure shows its message through showPrompt instead of showNotice.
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
            view.showPrompt(response.getErrorMsg());
        }
    }

    @Override
    public void onMobileCodeError(Throwable e) {
        view.hideLoading();
        view.showNotice(context.getString(R.string.network_failure));
    }



    /**
     * interval(0, 1s) emits at 0 s, 1 s, and so on, and take(61) keeps 61 ticks. With
     * countdownSeconds 60 the mapped values run 60, 59, ..., 0, and onCompleted fires right after
     * the 0 tick, about 60 seconds after start.
     */
    public void startCountdown(){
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
                        // doOnSubscribe runs when subscribe is called, on the calling thread, so
                        // the button is disabled and greyed before the first tick.
                        codeButton.setEnabled(false);
                        codeButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<Long>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onCompleted() {
                        // Restores the label, the enabled colour and clickability once every tick
                        // has been shown.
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
                        // observeOn moves ticks from interval's background scheduler to the main
                        // thread, so these TextView updates run on the UI thread. For example,
                        // tick 5 becomes "55s".
                        SpannableString ssss = new SpannableString(aLong+"s");
                        // Shrinks only the final character, the "s" suffix, to 68% of the text
                        // size.
                        ssss.setSpan(new RelativeSizeSpan(0.68f), ssss.length()-1, ssss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        codeButton.setText(ssss);
                    }
                });
    }

    // 重置按钮状态
    public void  resetCountdown(){
        // Acts only if a countdown was ever started. Unsubscribing stops further ticks and
        // onCompleted never runs, so the button's label, colour and enabled state are restored
        // here directly.
        if(countdownSubscription!=null){
            countdownSubscription.unsubscribe();
            codeButton.setText("获取");
            codeButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            codeButton.setEnabled(true);
        }
    }



}
