/*
 * Shows a centered message with one confirm button. The dialog cannot be cancelled and never
 * closes itself. The confirm tap is handed to DefaultPromptListener, which must call dismiss when
 * it wants the dialog gone. Views are bound in onCreate, and the width is set from DensityUtils
 * with ratio 0.7.
 */
package com.talvonor.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.DensityUtils;

/**
 * 仅确认弹出框
 */
public class DefaultPromptDialog extends android.app.Dialog implements android.view.View.OnClickListener {

    private TextView confirmButton;
    private TextView messageView;
    private DefaultPromptListener listener;

    private Context context;

    public DefaultPromptDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_prompt);
        messageView = (TextView) findViewById(R.id.tv_message_content);
        confirmButton = (TextView) findViewById(R.id.tv_confrim);

        getWindow().setGravity(Gravity.CENTER);
        // The attributes are edited and then written back with setAttributes. Without that write,
        // the new width would not apply.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtils.getWidthByRatio(context, 0.7f);
        getWindow().setAttributes(layoutParams);
        // Back and outside taps are both ignored. The dialog therefore stays until the listener or
        // the caller dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        messageView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confrim:
                // Only the confirm id is handled here. A listener must be set before the dialog is
                // shown, because it is called with no null check.
                listener.onConfirm(confirmButton);
                break;
        }
    }

    public void setListener(DefaultPromptListener listener) {
        this.listener = listener;
    }


    public static interface DefaultPromptListener {
        public void onConfirm(View v);
    }
}
