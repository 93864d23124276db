/*
 * Shows a centered success notice with a single confirm button. Back and outside taps are both
 * blocked, so the confirm button is the only way out. Confirm closes the dialog and then calls the
 * registered BindSuccessListener. The window width is set in onCreate from DensityUtils with ratio
 * 0.7.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.DensityUtils;

/**
 * 绑定银行卡
 */
public class BindBankSuccessDialog extends Dialog implements android.view.View.OnClickListener {

    TextView confirmButton;

    BindSuccessListener listener;

    Context context;

    public BindBankSuccessDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bindbanksuccess);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        confirmButton = (TextView) findViewById(R.id.tv_confrim);

        getWindow().setWindowAnimations(R.style.popanim_scale);
        getWindow().setGravity(Gravity.CENTER);
        // With both cancel paths disabled, the user must acknowledge through the confirm button,
        // so the listener runs whenever the dialog closes by user action.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The window attributes are read, edited and written back. The width change takes effect
        // only once setAttributes is called.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtils.getWidthByRatio(context, 0.7f);
        getWindow().setAttributes(layoutParams);

        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confrim:
                // Dismissing first means the listener sees the dialog already closed and can open
                // another screen or dialog. setListener must have been called before this tap,
                // because the listener is used with no null check.
                dismiss();
                listener.onConfirm(confirmButton);
                break;
            default:
                break;
        }
    }

    public void setListener(BindSuccessListener listener) {
        this.listener = listener;
    }


    public static interface BindSuccessListener {
        public void onConfirm(View btn);
    }
}
