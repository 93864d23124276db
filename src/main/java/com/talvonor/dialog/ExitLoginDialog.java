/*
 * Asks the user to confirm logging out. The confirm tap is passed to ExitLoginListener and the
 * dialog stays open. The close button, the back key and an outside tap all dismiss it. Views,
 * animation, centering and a width from DensityUtils with ratio 0.7 are all set up in onCreate.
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

public class ExitLoginDialog extends android.app.Dialog implements View.OnClickListener {


    TextView confirmButton;
    TextView closeButton;
    ExitLoginListener listener;
    Context context;

    public ExitLoginDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exitlogin);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        confirmButton = (TextView) findViewById(R.id.tv_exitConfrim);
        closeButton = (TextView) findViewById(R.id.tv_close);

        getWindow().setWindowAnimations(R.style.popanim_scale);
        getWindow().setGravity(Gravity.CENTER);

        // The window attributes are read, given the new width and written back. The width is
        // applied only by setAttributes.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtils.getWidthByRatio(context, 0.7f);
        getWindow().setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exitConfrim:
                // Confirm does not dismiss the dialog, so the listener has to close it or finish
                // the screen itself. The listener must be set beforehand.
                listener.onConfirm(confirmButton);
                break;
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setListener(ExitLoginListener listener) {
        this.listener = listener;
    }


    public static interface ExitLoginListener {
        public void onConfirm(View btn);
    }
}
