/*
 * Prompts the user to open a depository account. The dialog cannot be cancelled, so only its two
 * buttons close it. Confirm starts the account-opening screen through
 * ActivityLauncher.startOpenDepositoryAccount and then dismisses. Cancel only dismisses. Views and
 * the show, cancel and dismiss listeners are all registered in onCreate, so nothing is wired
 * before the first show.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.talvonor.R;
import com.talvonor.navigation.ActivityLauncher;

/**
 * 开通存管账户
 */
public class OpenDepositoryAccountDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Button confirmButton;
    private Button cancelButton;

    public OpenDepositoryAccountDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_opendepositoryaccount);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        cancelButton = (Button) findViewById(R.id.btn_cacel);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Outside taps and the back key are both disabled. The user must choose one of the two
        // buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface arg0) {
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Unlike most of the other prompts, this one launches the screen before
                // dismissing. The context is the one passed to the constructor.
                ActivityLauncher.startOpenDepositoryAccount(context, 0, 0);
                dismiss();
                break;
            case R.id.btn_cacel:
                dismiss();
                break;
            default:
                break;
        }

    }
}
