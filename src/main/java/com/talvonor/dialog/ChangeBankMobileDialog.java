/*
 * Offers a centered, cancellable choice about changing the bank mobile number. The change button
 * closes the dialog and opens the change screen through ActivityLauncher.startChangeBankMobile.
 * The other button, the back key or an outside tap only close it. There is no listener, so the
 * only result the caller sees is the screen launch.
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

public class ChangeBankMobileDialog extends Dialog implements android.view.View.OnClickListener {


    TextView changeButton;
    TextView noChangeButton;
    Context context;

    public ChangeBankMobileDialog(Context context){
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_changebankmobile);
        // The transparent background lets the layout's own shape show instead of the window frame.
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);

        changeButton = (TextView) findViewById(R.id.tv_change);
        noChangeButton = (TextView) findViewById(R.id.tv_nochange);


        getWindow().setWindowAnimations(R.style.popanim_scale);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        changeButton.setOnClickListener(this);
        noChangeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the two buttons matches no case, so the click is ignored.
        switch (v.getId()){
            case R.id.tv_change:
                dismiss();
                ActivityLauncher.startChangeBankMobile(context);
                break;
            case R.id.tv_nochange:
                dismiss();
                break;

        }

    }
}
