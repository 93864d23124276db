/*
 * Collects an SMS verification code in order to unbind a bank card. In onCreate, the phone given
 * to the constructor is formatted by PhoneUtils and placed into the prompt string. Both the
 * send-code link and the confirm button report through UnbindBankListener.onSubmit. The listener
 * tells them apart by the View it receives, and the dialog neither sends codes nor dismisses
 * itself on confirm. Back and outside taps are disabled, so only the cancel button or the caller
 * can close it.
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
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;

/**
 * 解绑银行卡
 */
public class UnbindBankDialog extends Dialog implements android.view.View.OnClickListener {


    private Context context;
    /**
     * Used only to build the prompt text in onCreate.
     */
    private String phone;
    private Button confirmButton;
    private Button cancelButton;
    private EditText codeInput;
    private TextView sendCodeButton;
    private TextWatcher textWatcher;
    private TextView promptView;
    private UnbindBankListener listener;


    public UnbindBankDialog(Context context, String phone) {
        super(context, R.style.SampleTheme_Light_Edit);
        this.context = context;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unbundlingbank);
        initViews();
        // initViews must run first, because promptView is bound there. The text is set once, when
        // the dialog is created.
        promptView.setText(String.format(context.getString(R.string.minebank_prompt), PhoneUtils.formatPhone(phone)));
    }

    /**
     * Returns null until onCreate has run, that is, before the dialog is first shown.
     */
    public TextView getSendCodeButton() {
        return sendCodeButton;
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton = (Button) findViewById(R.id.btn_cacel);
        codeInput = (EditText) findViewById(R.id.et_smscode);
        sendCodeButton = (TextView) findViewById(R.id.tv_getSmsCode);
        promptView = (TextView) findViewById(R.id.tv_prompt);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);


        setCanceledOnTouchOutside(false);
        setCancelable(false);


        // Every show clears any earlier code and moves focus to the input, so a reopened dialog
        // starts empty.
        this.setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                codeInput.setText("");
                codeInput.setFocusable(true);
                codeInput.setFocusableInTouchMode(true);
                codeInput.requestFocus();
            }
        });
        this.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface arg0) {
            }
        });
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
            }
        });
        // The search key is consumed by returning true. Every other key returns false and is
        // handled normally; back still does nothing here, because the dialog is not cancelable.
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_getSmsCode:
                // The input is cleared before the callback, so for this action the listener always
                // receives an empty code string.
                codeInput.setText("");
                listener.onSubmit(sendCodeButton, codeInput.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                String smscode = codeInput.getText().toString().trim();
                // The code is trimmed before the check, so "  1234 " is submitted as "1234". When
                // the check fails, the context is cast to BaseActivity_CG to log a prompt asking
                // for the code, so the dialog must be created with such an activity.
                if (StringUtils.isNotEmpty(smscode)) {
                    listener.onSubmit(confirmButton, smscode);
                } else {
                    ((BaseActivity_CG) context).logMessage("请输入验证码");
                }
                break;
            case R.id.btn_cacel:
                dismiss();
                break;
            default:
                break;
        }

    }

    /**
     * Simulates a tap on the send-code link, so it takes the same onClick path: the input is
     * cleared and onSubmit is called with sendCodeButton. cancelButton is non-null only after
     * onCreate, so calling this before the dialog is created does nothing.
     */
    public void triggerSendCode() {
        if (cancelButton != null) {
            sendCodeButton.performClick();
        }
    }

    /**
     * Must be called before any button tap or triggerSendCode, since onClick uses the listener
     * with no null check.
     */
    public void setListener(UnbindBankListener listener) {
        this.listener = listener;
    }


    public static interface UnbindBankListener {
        public void onSubmit(View btn, String smscode);
    }
}
