/*
 * Shows a red-package image with a close icon. Tapping the image closes the dialog and opens the
 * register/login screen through ActivityLauncher.startRegisterLogin. The close icon only closes
 * it. Outside taps are ignored, but the back key still closes the dialog.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talvonor.R;
import com.talvonor.navigation.ActivityLauncher;

public class RedPackageDialog extends Dialog implements View.OnClickListener {

    ImageView closeButton;
    ImageView redPackageButton;


    private Context context;

    public RedPackageDialog(Context context){
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redpackage);
        // These are ImageViews, so the picture and the close icon act as the two buttons.
        this.redPackageButton = (ImageView) findViewById(R.id.iv_redpackets);
        this.closeButton = (ImageView) findViewById(R.id.iv_close_redpackets);
        getWindow().setWindowAnimations(R.style.popanim_scale);
        setCanceledOnTouchOutside(false);

        redPackageButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.popanim_scale);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_redpackets:
                // The dialog is dismissed first, so it is gone when the user comes back from the
                // register/login screen.
                dismiss();
                ActivityLauncher.startRegisterLogin(context);
                break;
            case R.id.iv_close_redpackets:
                dismiss();
                break;
            default:
                break;
        }

    }
}
