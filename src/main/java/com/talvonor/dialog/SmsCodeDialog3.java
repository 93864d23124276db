/*
 * Asks the user for an SMS verification code; the whole dialog is built in the constructor, so its
 * views exist before show. showForPhone fills the prompt with a masked number and fires the send
 * request by simulating a click on the get-code view. It then starts a 60-second RxJava countdown
 * that disables that view, and shows the dialog with the keyboard raised. The get-code view and
 * the commit view both call onSendCode with the view that was clicked, so the listener tells them
 * apart by that view. Dismissing resets the text, color and input and stops the countdown. A
 * listener has to be set before any click.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.NumberUtils;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class SmsCodeDialog3 extends Dialog{

    private TextView commitView;
    private TextView closeView;
    private TextView promptView;
    private TextView getSmsCodeView;
    private EditText smsCodeInput;

    private Context context;

    public interface SendCodeListener {
        void onSendCode(TextView getCodeTextView, EditText input);
    }

    /**
     * Public, and also set through setListener, which returns this so calls can be chained.
     */
    public SendCodeListener listener;

    public SmsCodeDialog3(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
        // Building views in the constructor makes findViewById work at once, so showForPhone can
        // change views before the first show.
        initViews();
    }

    public void initViews(){

        setContentView(R.layout.pop_smss);
        commitView = (TextView) findViewById(R.id.tv_commit);
        closeView = (TextView) findViewById(R.id.tv_close);
        promptView = (TextView) findViewById(R.id.tv_prompt_content);
        smsCodeInput = (EditText) findViewById(R.id.et_smscode);
        getSmsCodeView = (TextView) findViewById(R.id.tv_getSmsCode);

        getSmsCodeView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // This listener is attached only to getSmsCodeView, so the cast holds.
                listener.onSendCode((TextView)v,smsCodeInput);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the input's window token to hide the keyboard that showForPhone raises,
                // then dismisses.
                InputMethodManager manager = (InputMethodManager) SmsCodeDialog3.this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(smsCodeInput.getWindowToken(),0);
                dismiss();
            }
        });

        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The commit button uses the same callback as get-code; here v is commitView,
                // which is how the listener can tell the two apart.
                listener.onSendCode((TextView)v,smsCodeInput);
            }
        });

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resets even when no countdown ever ran, because stopCountdown acts only when a
                // subscription exists.
                getSmsCodeView.setText("\u83b7\u53d6");
                getSmsCodeView.setTextColor(SmsCodeDialog3.this.context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                smsCodeInput.setText("");
                stopCountdown();
            }
        });

        // Only outside taps are blocked; the back key still cancels, and cancel also fires the
        // dismiss listener above.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.popanim_scale);
    }

    public void showForPhone(String userTel){

        // When StringUtils.isNotEmpty rejects the number, nothing happens and the dialog is not
        // shown.
        if (StringUtils.isNotEmpty(userTel)){
            promptView.setText("\u4e3a\u4e86\u60a8\u7684\u8d26\u6237\u5b89\u5168\uff0c\u6211\u4eec\u5c06\u53d1\u9001\u9a8c\u8bc1\u7801\u5230\n\u60a8\u7684\u624b\u673a" +PhoneUtils.maskPhone(userTel));
            // performClick runs the get-code listener synchronously, so the send request is made
            // before the countdown disables the view.
            getSmsCodeView.performClick();
            startCountdown();
            smsCodeInput.requestFocus();
            NumberUtils.showSoftInput(context,smsCodeInput);
            show();
        }
    }

    public SmsCodeDialog3 setListener(SendCodeListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * With take(countdownSeconds + 1) = 61 ticks, the view counts from 60s down to 0s.
     */
    private int countdownSeconds = 60;

    private Subscription subscription;

    public void startCountdown(){
        // interval(0, 1, SECONDS) fires its first tick at once. The map turns tick n into 60 - n,
        // so the values run 60, 59, ... 0 over 60 seconds, and then onCompleted restores the view.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds+1)// 设置循环次数
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return countdownSeconds - aLong;// 初始值-循环到第几次
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getSmsCodeView.setEnabled(false);
                        getSmsCodeView.setTextColor(context.getResources().getColor(R.color.color_gray777));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onCompleted() {
                        getSmsCodeView.setText("\u83b7\u53d6");
                        getSmsCodeView.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
                        getSmsCodeView.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(Long s) {
                        // For example, value 45 becomes "45s", and the span covers only index 2 to
                        // 3, the last character.
                        SpannableString ss = new SpannableString(s+"s");
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.68f);
                        ss.setSpan(sizeSpan, ss.length() - 1, ss.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 缩小末尾的"s"
                        getSmsCodeView.setText(ss);
                    }
                });
    }

    /**
     * Unsubscribing stops the ticks before onCompleted can run, so the view is restored by hand
     * here. The field keeps the old subscription, so later calls unsubscribe again and repeat the
     * reset.
     */
    public void stopCountdown(){
        if (subscription != null){
            subscription.unsubscribe();
            getSmsCodeView.setText("\u83b7\u53d6");
            getSmsCodeView.setTextColor(context.getResources().getColor(R.color.colorRegisterLogin_smscode_blue));
            getSmsCodeView.setEnabled(true);
        }
    }
}
