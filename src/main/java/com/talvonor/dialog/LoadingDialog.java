/*
 * Modal loading indicator: onCreate shows a centered, undimmed window that cannot be cancelled and
 * starts the frame animation held by the layout's image, so the caller must dismiss it.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.ImageView;

import com.talvonor.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.SampleTheme_Light);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);
        getWindow().setWindowAnimations(R.style.dialog_loading_style);
        getWindow().setGravity(Gravity.CENTER);
        // A dim amount of 0 leaves the content behind the dialog at full brightness.
        getWindow().getAttributes().dimAmount = 0f;
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ImageView imageView = (ImageView) findViewById(R.id.iv_dialog_loading);
        // The cast needs the image's drawable in the layout to be an AnimationDrawable, whose
        // frames stay still until start is called.
        AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();
        animation.start();

    }
}
