/*
 * Collects an SMS verification code for a given phone number and verifies it through
 * SmsCodePresenter, reporting success to an OnVerifiedListener. On first show, onCreate builds the
 * presenter, fills the prompt with the masked number and clicks the get-code view, so a code is
 * requested at once. The presenter calls back into the CgResultUpdateView methods; those other
 * than showResult act only while the dialog is showing, and several cast the context to
 * BaseActivity_CG, so the dialog must be created with such an activity. Dismissal resets the
 * presenter's countdown.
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

public class SmsCodeDialog2 extends Dialog implements View.OnClickListener, CgResultUpdateView {

    private EditText codeEdit;
    private Button confirmButton, cancelButton;
    private TextView getCodeView, promptView;
    private Context context;
    private String requestToken = "";

    private TextWatcher textWatcher;

    private String phoneNumber;
    private SmsCodePresenter presenter;
    private OnVerifiedListener listener;

    public SmsCodeDialog2(Context context, String phoneNumber, String requestToken) {
        super(context, R.style.SampleTheme_Light_Edit);
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.requestToken = requestToken;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_autothransfer);

        presenter = new SmsCodePresenter(context, this);

        initViews();

        promptView.setText(String.format(context.getString(R.string.minebank_prompt), PhoneUtils.maskPhoneNumber(phoneNumber)));
        // Runs onClick for tv_getSmsCode, which clears the field and sends the code; initViews
        // must already have bound the listener.
        getCodeView.performClick();

    }

    public TextView getSmsCodeView() {
        return getCodeView;
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton = (Button) findViewById(R.id.btn_cacel);

        codeEdit = (EditText) findViewById(R.id.et_smscode);
        getCodeView = (TextView) findViewById(R.id.tv_getSmsCode);
        promptView = (TextView) findViewById(R.id.tv_prompt);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        getCodeView.setOnClickListener(this);

        // Neither outside taps nor back cancel the dialog; in this class it closes only through
        // the cancel button or a successful verification.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Clears any earlier entry and focuses the field each time the dialog is shown.
                codeEdit.setText("");
                codeEdit.setFocusable(true);
                codeEdit.setFocusableInTouchMode(true);
                codeEdit.requestFocus();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, whether by cancel or after verification.
                presenter.resetCountdown();
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the search key so it does nothing while the dialog is up; every other
                // key goes on to default handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH)
                    return true;
                else
                    return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getSmsCode:
                codeEdit.setText("");
                presenter.sendSmsCode(phoneNumber);
                break;
            case R.id.btn_confirm:
                // The code is trimmed before checking, so an entry of only spaces counts as empty
                // and shows a prompt instead of calling the presenter.
                if (!StringUtils.isNotEmpty(codeEdit.getText().toString().trim())) {
                    ((BaseActivity_CG) context).logMessage("请输入动态短信验证码");
                } else {
                    // requestToken from the constructor is sent with the trimmed code.
                    presenter.verifyCode(codeEdit.getText().toString().trim(), requestToken, "1");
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
    public void showResult(HttpResult_CG result) {
        // With no listener set, a successful result leaves the dialog open; with one, the dialog
        // is dismissed before onVerified runs.
        if (listener != null) {
            dismiss();
            listener.onVerified();
        }
    }

    @Override
    public void showNotice(String notice) {
        if (isShowing()) {

        }
    }

    @Override
    public void showDetail(HttpResult_CG result) {
        if (isShowing()) {
            // Hands the get-code view to the presenter's countdown, only while the dialog is still
            // on screen.
            presenter.bindCountdownButton(getCodeView);
        }
    }

    @Override
    public void showPrompt(String prompt) {
        if (isShowing()) {

        }
    }

    @Override
    public void showToast(String message) {
        if (isShowing()) {
            ((BaseActivity_CG) context).logMessage(message);
        }
    }

    @Override
    public void showLoading() {
        if (isShowing()) {
            ((BaseActivity_CG) context).showLoading2();
        }
    }

    @Override
    public void hideLoading() {
        if (isShowing()) {
            ((BaseActivity_CG) context).dismissLoadingDialog();
        }
    }

    public interface OnVerifiedListener {

        void onVerified();
    }

    public void setOnVerifiedListener(OnVerifiedListener listener) {
        this.listener = listener;
    }
}
