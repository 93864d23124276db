/*
 * Runs a register-then-login screen: it checks input as the user types, requests SMS codes,
 * registers the account and then logs in with the same credentials. Replies arrive through four
 * callback interfaces. Account-verify success goes to onSendCodeResult, SMS-code success goes to
 * onVerifyCodeResult, and request success goes to onRegisterResult. A successful registration
 * calls submitRegisterSecond at once, and its login reply lands in onLoginSuccess, which stores
 * the session and posts three EventBus events. Three input flags feed updateButtonState, and a
 * restartable 60-second countdown drives the button passed to the constructor.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.api.callback.AccountVerifyCallback;
import com.talvonor.api.callback.LoginCallback;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.callback.SmsCodeCallback;
import com.talvonor.api.request.AccountVerifyRequest;
import com.talvonor.api.request.LoginLoader;
import com.talvonor.api.request.RegisterSecondRequest;
import com.talvonor.api.request.SmsCodeRequest;
import com.talvonor.view.ExtendedActionView;
import com.talvonor.event.AccountUpdateEvent;
import com.talvonor.event.LoginEvent;
import com.talvonor.event.RefreshEvent;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_Login;
import com.talvonor.model.MDL_RegisterSecond_General;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.util.CryptoUtils;
import com.talvonor.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class RegisterLoginPresenter implements LoginCallback<MDL_Login>,RequestCallback,AccountVerifyCallback,SmsCodeCallback {

 /**
  * Set by onNameChanged when that field has at least one character. It is one of the three
  * conditions updateButtonState needs.
  */
 private  boolean phoneFilled = false;
 /**
  * Set by onCodeChanged once the code field holds at least 6 characters.
  */
 private  boolean codeFilled = false;
 /**
  * Starts true and turns false only while the phone text is non-empty but shorter than 11
  * characters, so an empty field counts as valid.
  */
 private  boolean phoneValid = true;
 private int countdownSeconds = 60;
 /**
  * Becomes true only in onSendCodeResult after an account-verify reply with error id "0". It is
  * never set back to false and is read through isCodeSent.
  */
 private boolean codeSent = false;
 private Context context;
 private ExtendedActionView view;
 private LoginLoader registerSecondModel;
 private RegisterSecondRequest registerModel;

 private AccountVerifyRequest verifyModel;
 private SmsCodeRequest sendCodeModel;

 private TextView countdownButton;
 private Subscription countdownSubscription;
 /**
  * Stored by register so that submitRegisterSecond and SessionCache.saveLogin use the same
  * credentials later.
  */
 private String account;
 private String password;

 @Override
 public void onAccountVerifySuccess(Object o1) {
  onSendCodeResult((HttpResult_CG) o1);
 }

 @Override
 public void onSmsCodeSuccess(Object o1) {
  onVerifyCodeResult((HttpResult_CG) o1);
 }

 @Override
 public void onSuccess(Object o1) {
  onRegisterResult((MDL_RegisterSecond_General) o1);
 }


public RegisterLoginPresenter(Context context, ExtendedActionView view,TextView countdownButton) {
this.context = context;
this.view = view;
this.registerSecondModel = new LoginLoader();
this.registerModel = new RegisterSecondRequest();
 this.verifyModel = new AccountVerifyRequest();
 this.sendCodeModel = new SmsCodeRequest();
 this.countdownButton = countdownButton;
}

 /**
  * checkState only decides whether view.cancel() runs first. account and password are stored
  * before the request so they are ready when onRegisterResult starts the login.
  */
 public void register(String account, String password,String authCode,String pass,boolean checkState) {
  if (checkState) {
   view.cancel();
  }
  this.account = account;
  this.password = password;
  registerModel.requestRegisterSecond(account,password, authCode, pass, this);
 }
 public void verifyAccount(String account,String password, String code,boolean checkState){
  // Drops the call silently when account or password is empty or the account is shorter than 11
  // characters. For example, a 10-digit number sends nothing.
  if(StringUtils.isEmpty(account)||StringUtils.isEmpty(password)||account.length()<11){
   return;
  }
  if (checkState){
   view.cancel();
  }
  verifyModel.requestAccountVerify(account,password,code,this);
 }

 public void sendSmsCode(String mobile){
  if(StringUtils.isEmpty(mobile)){
   return;
  }
  // Unlike the other entry points, this method calls cancel() unconditionally.
  view.cancel();
  // Passed through unchanged as the request's second argument.
  String isDemestic="1";
  sendCodeModel.requestSmsCode(mobile,isDemestic,this);
 }


 /**
  * Reached from onAccountVerifySuccess. On error id "0" it sets codeSent, shows the sent-code
  * string through showError, and restarts the countdown. Otherwise it only shows the message and
  * leaves the countdown as it is.
  */
 public void onSendCodeResult(HttpResult_CG response){
  view.showEmpty();

  if (response.getErrorId().equals("0")) {
   codeSent = true;
   view.showError(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
   view.hideLoading();
   startCountdown();
  } else {
   view.showError(response.getErrorMsg());
  }

 }
 @Override
 public void onAccountVerifyError(Throwable e) {
  view.showEmpty();
  view.showError("短信验证码请求失败！");
 }

 /**
  * Success does not update the view here. It goes straight to the login call, and the view changes
  * when that login reply arrives.
  */
 public void onRegisterResult(MDL_RegisterSecond_General response){
  if (response.getErrorId().equals("0")) {
   submitRegisterSecond();
  } else {
   view.showEmpty();
   view.showError(response.getErrorMsg());
  }

 }

 @Override
 public void onError(Throwable e) {

  view.showEmpty();
  view.showError("注册失败，请重试！");
 }


 /**
  * Reached from onSmsCodeSuccess. It behaves like onSendCodeResult except that codeSent is left
  * unchanged.
  */
 public void onVerifyCodeResult(HttpResult_CG response) {
  view.showEmpty();

  if (response.getErrorId().equals("0")) {

   view.showError(context.getResources().getString(R.string.txt_prompt_SendCodeSuccess));
   view.hideLoading();

   startCountdown();
  } else {
   view.showError(response.getErrorMsg());
  }
 }

 @Override
 public void onSmsCodeError(Throwable e) {
  view.showEmpty();
  view.showError("短信验证码请求失败！");
 }




 /**
  * Builds a device flag by encrypting the text of a fresh random float in [0,1); for example,
  * 0.4271 gives CryptoUtils.encrypt("0.4271"). Each login therefore carries a different flag. The
  * result comes back through onLoginSuccess or onLoginError.
  */
 private void  submitRegisterSecond(){
  Random random = new Random();
  float seed = random.nextFloat();
  String deviceFlag=CryptoUtils.encrypt(seed+"");
  String mac = "一段文字.....";

  registerSecondModel.requestLogin(account, password,deviceFlag, mac, this);

 }
 /**
  * On error id "0" it stores the token from getCommonMap() into UserSession.userPhone, saves the
  * credentials and fills the session from the reply. It then posts LoginEvent, AccountUpdateEvent
  * and RefreshEvent in that order before calling view.showLoading().
  */
 public void onLoginSuccess(MDL_Login obj){
  view.showEmpty();

  if(obj.getErrorId().equals("0")){

   UserSession.userPhone = obj.getCommonMap().getToken();
   SessionCache.saveLogin(account, password);
   UserSession.updateFromLogin(obj);

   EventBus.getDefault().post(new LoginEvent());
   EventBus.getDefault().post(new AccountUpdateEvent());
   EventBus.getDefault().post(new RefreshEvent());

   view.showLoading();

  }else{
   view.showError(obj.getErrorMsg());
  }
 }

 @Override
 public void onLoginError(Throwable e) {
  // A login transport failure also clears any saved login through SessionCache.clearLogin before
  // reporting.
  SessionCache.clearLogin();
  view.showEmpty();
  view.showError("登录失败");
 }

 /**
  * Any non-empty text sets phoneFilled and shows the icon cq, and empty text hides it. Every
  * change re-checks the submit button.
  */
 public void onNameChanged(String s, TextView login, ImageView cq) {
  if (s.length()>=1) {
   phoneFilled = true;
  } else {
   phoneFilled = false;
  }
  if (s.length()>0)
   cq.setVisibility(View.VISIBLE);
  else
   cq.setVisibility(View.INVISIBLE);
  updateButtonState(login);
 }

 /**
  * Example: "12345" leaves codeFilled false and the button disabled, while "123456" sets it. The
  * icon shows for any non-empty text.
  */
 public void onCodeChanged(String s,TextView login,ImageView cq) {
  if (s.length() >=6) {
   codeFilled = true;
  } else {
   codeFilled = false;
  }

  if (s.length()>0)
   cq.setVisibility(View.VISIBLE);
  else
   cq.setVisibility(View.INVISIBLE);
  updateButtonState(login);
 }

 public void onPhoneChanged(String s,TextView login,ImageView pq){

  // Example: "138" is invalid, while "" and any text of 11 or more characters are valid.
  if (s.length()<11&&s.length()!=0) {
   phoneValid = false;
  } else {
   phoneValid = true;
  }

  if (s.length()>0){
   pq.setVisibility(View.VISIBLE);
  }


  else{
   pq.setVisibility(View.INVISIBLE);
  }
  updateButtonState(login);
 }
 /**
  * Enables the button and switches to the clickable background only when all three flags are true.
  * Any false flag disables it.
  */
 private void updateButtonState(TextView login) {
  if (phoneFilled && codeFilled && phoneValid) {
   login.setEnabled(true);
   login.setBackground(context.getResources().getDrawable(R.drawable.bg_register_click_cg));
  } else {
   login.setEnabled(false);
   login.setBackground(context.getResources().getDrawable(R.drawable.bg_register_notclick_cg));
  }
 }


 public void startCountdown(){
  // Cancels a countdown that is still running, so a repeated successful code request restarts from
  // 60 instead of running two timers on the same button.
  if(countdownSubscription!=null&& !countdownSubscription.isUnsubscribed()){
   countdownSubscription.unsubscribe();
  }
  // interval(0, 1s) with take(61) emits ticks 0 to 60, which the map turns into 60 down to 0.
  // onCompleted follows the last tick.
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
            // doOnSubscribe runs on the calling thread before the first tick, so the button is
            // disabled at once.
            countdownButton.setEnabled(false);
            countdownButton.setTextColor(context.getResources().getColor(R.color.color_gray777));
           }
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new rx.Observer<Long>() {
           @Override
           @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
           public void onCompleted() {
            Log.d("RegisterActivity", "onCompleted: ");
            countdownButton.setText("获取验证码");
            countdownButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            countdownButton.setEnabled(true);
           }

           @Override
           public void onError(Throwable e) {
            e.printStackTrace();
           }

           @Override
           public void onNext(Long aLong) {
            // Runs on the main thread through observeOn. For example, tick 3 sets the label to
            // "57s".
            Log.d("RegisterActivity", "onNext: "+aLong);
            SpannableString ssss = new SpannableString(aLong+"s");
            // Shrinks only the trailing "s" to 68% of the text size.
            ssss.setSpan(new RelativeSizeSpan(0.68f), ssss.length()-1, ssss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countdownButton.setText(ssss);

          }
         });
 }

 // 重置按钮状态
 public void  resetCountdown(){
  // Does nothing before the first countdown. Unsubscribing skips onCompleted, so the ready label
  // and colour are set here directly.
  if(countdownSubscription!=null){
   countdownSubscription.unsubscribe();
   countdownButton.setText("获取验证码");
   countdownButton.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
   countdownButton.setEnabled(true);
  }
 }

 /**
  * Reports whether an account-verify request has succeeded at least once during this presenter's
  * lifetime.
  */
 public boolean isCodeSent(){
  return codeSent;
 }
}
