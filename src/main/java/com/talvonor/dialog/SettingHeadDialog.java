/*
 * A bottom-anchored dialog offering camera, album and cancel options for the head image. Cancel
 * dismisses it. Camera and album pass the tapped TextView to SettingHeadListener.onSelect without
 * closing, so the listener tells the two apart by the view it receives and closes the dialog when
 * it is done. It uses the FullscreenDialog_Light style and its own animation, unlike the centered
 * prompts.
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

public class SettingHeadDialog extends android.app.Dialog implements View.OnClickListener {

    TextView cameraButton;
    TextView albumButton;
    TextView cancelButton;

    SettingHeadListener listener;
    Context context;

    public SettingHeadDialog(Context context) {
        super(context, R.style.FullscreenDialog_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_head);
        cameraButton = (TextView) findViewById(R.id.tv_camera);
        albumButton = (TextView) findViewById(R.id.tv_Album);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        getWindow().setWindowAnimations(R.style.popanim_buyDirect_style);
        // Bottom gravity anchors the sheet to the lower edge instead of centering it.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is taken from DensityUtils with ratio 0.7, the same ratio the centered dialogs
        // use, and is applied through setAttributes.
        layoutParams.width = DensityUtils.getWidthByRatio(context, 0.7f);
        getWindow().setAttributes(layoutParams);
        // Outside taps close the sheet, and the back key does too, since cancelable is left at its
        // default.
        setCanceledOnTouchOutside(true);

        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_camera:
                // setListener must be called before either option is tapped, because the listener
                // is called with no null check.
                listener.onSelect(cameraButton);
                break;
            case R.id.tv_Album:
                listener.onSelect(albumButton);
                break;
            default:
                break;
        }
    }

    public void setListener(SettingHeadListener listener) {
        this.listener = listener;
    }


    public static interface SettingHeadListener {
        public void onSelect(TextView btn);
    }
}
