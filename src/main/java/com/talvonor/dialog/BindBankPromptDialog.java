/*
 * Shows a centered two-button prompt about binding a bank card. The confirm button closes the
 * dialog and opens the binding screen through ActivityLauncher. The cancel button, the back key or
 * a tap outside only close it. Views are looked up and wired in onCreate, so the button fields
 * stay null until the dialog is first shown.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.navigation.ActivityLauncher;

/**
 * 绑定银行卡
 */
public class BindBankPromptDialog extends Dialog implements android.view.View.OnClickListener {

    TextView confirmButton;

    TextView cancelButton;

    BindBankListener listener;

    /**
     * Kept so the confirm branch can start the next screen itself, instead of reporting the tap
     * back to the caller.
     */
    Context context;

    public BindBankPromptDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bindbankprompt);
        // The transparent window background lets the layout draw its own shape without the default
        // dialog frame around it.
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        confirmButton = (TextView) findViewById(R.id.tv_bindbank);
        cancelButton = (TextView) findViewById(R.id.tv_bingbank_cancel);

        getWindow().setWindowAnimations(R.style.popanim_scale);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bindbank:
                // The dialog is dismissed before the launch, so it is already gone when the user
                // returns from the binding screen.
                dismiss();
                ActivityLauncher.startBindBank(context);
                break;
            case R.id.tv_bingbank_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setListener(BindBankListener listener) {
        this.listener = listener;
    }


    public static interface BindBankListener {
        public void onConfirm(View btn);
    }
}
