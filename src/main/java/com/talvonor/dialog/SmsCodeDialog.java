/*
 * Dialog that collects an SMS verification code for a product. Opening it sends a code to the
 * given phone straight away, and confirm passes the trimmed input to SmsCodePresenter for
 * checking. The dialog acts as the presenter's view, so presenter callbacks arrive through the
 * CgResultUpdateView methods, most of which act only while the dialog is showing. The context must
 * be a BaseActivity_CG, because messages and loading indicators are delegated to it by a cast.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.presenter.SmsCodePresenter;
import com.talvonor.view.CgResultUpdateView;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;

public class SmsCodeDialog extends Dialog implements View.OnClickListener, CgResultUpdateView {

    private String                 productCode = "";
    private Context                context;
    private OnSmsVerifiedListener  verifiedListener;
    private SmsCodePresenter       presenter;
    private String                 phoneNumber;
    private TextWatcher            textWatcher;
    private Button                 confirmButton;
    private Button                 cancelButton;
    private TextView               sendCodeView;
    private TextView               promptView;
    private EditText               smsCodeInput;

    public SmsCodeDialog( Context context, String phoneNumber, String productCode ) {
        super( context, R.style.SampleTheme_Light_Edit );
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.productCode = productCode;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.dialog_autoinvestment );
        // The presenter is created before initViews and the automatic send, because the send-code
        // click handler calls it.
        presenter = new SmsCodePresenter( context, this );

        initViews();
        // Must follow initViews, because promptView is looked up there; the phone number is
        // formatted by PhoneUtils before it is inserted into the string resource. The click
        // performed next goes through onClick, which clears the input and asks the presenter to
        // send a code.
        promptView.setText( String.format( context.getString( R.string.minebank_prompt ), PhoneUtils.formatPhone( phoneNumber ) ) );
        // 打开弹框即自动发送验证码
        sendCodeView.performClick();
    }

    public TextView getSendCodeView() {
        return sendCodeView;
    }

    private void initViews() {
        confirmButton = ( Button ) findViewById( R.id.btn_confirm );
        cancelButton = ( Button ) findViewById( R.id.btn_cacel );
        smsCodeInput = ( EditText ) findViewById( R.id.et_smscode );
        sendCodeView = ( TextView ) findViewById( R.id.tv_getSmsCode );
        promptView = ( TextView ) findViewById( R.id.tv_prompt );

        cancelButton.setOnClickListener( this );
        confirmButton.setOnClickListener( this );
        sendCodeView.setOnClickListener( this );

        // Neither outside touches nor the back key close the dialog; it ends through the cancel
        // button, a verification result or an explicit dismiss.
        setCanceledOnTouchOutside( false );
        setCancelable( false );

        setOnShowListener( new OnShowListener() {

            @Override
            public void onShow( DialogInterface dialog ) {
                // Each show empties the code field and asks for focus on it.
                smsCodeInput.setText( "" );
                smsCodeInput.setFocusable( true );
                smsCodeInput.setFocusableInTouchMode( true );
                smsCodeInput.requestFocus();
            }
        } );

        setOnCancelListener( new OnCancelListener() {

            @Override
            public void onCancel( DialogInterface dialog ) {
            }
        } );


        setOnDismissListener( new OnDismissListener() {

            @Override
            public void onDismiss( DialogInterface dialog ) {
                // Every dismissal, from the cancel button or after verification, resets the
                // presenter's countdown.
                presenter.resetCountdown();
            }
        } );

        // 屏蔽搜索键
        setOnKeyListener( new OnKeyListener() {
            @Override
            public boolean onKey( DialogInterface dialog, int keyCode, KeyEvent event ) {
                // Returning true only for the search key consumes that key, while every other key
                // keeps its normal handling.
                return keyCode == KeyEvent.KEYCODE_SEARCH;
            }
        } );
    }

    @Override
    public void onClick( View v ) {
        switch ( v.getId() ) {
            case R.id.tv_getSmsCode:
                // The previous input is cleared before each new code request.
                smsCodeInput.setText( "" );
                presenter.sendSmsCode( this.phoneNumber );

                break;
            case R.id.btn_confirm:
                // Input that is empty or only whitespace shows a prompt through the activity
                // instead of calling the presenter. The third argument to verifyCode is always
                // "0".
                if ( StringUtils.isNotEmpty( smsCodeInput.getText().toString().trim() ) ) {
                    presenter.verifyCode( smsCodeInput.getText().toString().trim(), productCode, "0" );
                } else {
                    ( ( BaseActivity_CG ) context ).logMessage( "请输入动态短信验证码" );
                }
                break;
            case R.id.btn_cacel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult( HttpResult_CG result ) {
        // With no listener set, a result leaves the dialog open. Otherwise the dialog is dismissed
        // first, which also resets the countdown, and then the listener is called.
        if ( verifiedListener != null ) {
            dismiss();
            verifiedListener.onVerified();
        }
    }

    @Override
    public void showNotice( String message ) {
        if ( isShowing() ) {
        }
    }

    @Override
    public void showDetail( HttpResult_CG result ) {
        if ( isShowing() ) {
            // When detail arrives while the dialog is showing, the presenter binds its countdown
            // to the send-code view.
            presenter.bindCountdownButton( sendCodeView );
        }
    }

    @Override
    public void showPrompt( String message ) {
        if ( isShowing() ) {
        }
    }

    @Override
    public void showToast( String message ) {
        // The isShowing checks keep callbacks that arrive after dismissal from reaching the
        // activity.
        if ( isShowing() ) {
            ( ( BaseActivity_CG ) context ).logMessage( message );
        }
    }

    @Override
    public void showLoading() {
        if ( isShowing() ) {
            ( ( BaseActivity_CG ) context ).showLoading2();
        }
    }

    @Override
    public void hideLoading() {
        if ( isShowing() ) {
            ( ( BaseActivity_CG ) context ).dismissLoadingDialog();
        }
    }

    /**
     * Must be set before a result arrives, or showResult leaves the dialog open and nothing is
     * notified.
     */
    public void setVerifiedListener( OnSmsVerifiedListener verifiedListener ) {
        this.verifiedListener = verifiedListener;
    }

    public interface OnSmsVerifiedListener {
        void onVerified();
    }
}
