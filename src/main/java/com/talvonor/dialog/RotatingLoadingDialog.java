/*
 * Loading dialog that spins one image with a view animation loaded from resources. The background
 * is dimmed by 0.3. Outside taps are ignored, but the back key can still cancel it.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.talvonor.R;

public class RotatingLoadingDialog extends Dialog {

    ImageView loadingImage;
    Context context;

    public RotatingLoadingDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog1);

        getWindow().setWindowAnimations(R.style.dialog_loading_style);
        getWindow().setGravity(Gravity.CENTER);
        // 0.3 darkens the content behind the dialog slightly, unlike LoadingDialog's 0.
        getWindow().getAttributes().dimAmount = 0.3f;

        loadingImage = (ImageView) findViewById(R.id.iv_dialog_loading);

        setCanceledOnTouchOutside(false);

        Animation rotateAnimation = AnimationUtils.loadAnimation(context,R.anim.loading_animation);
        // A linear interpolator keeps the rotation speed constant through the cycle, whatever
        // interpolator the resource declares.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        loadingImage.startAnimation(rotateAnimation);

    }


}
