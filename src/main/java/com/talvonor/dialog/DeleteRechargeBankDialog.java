/*
 * Asks the user to confirm removing a recharge bank card. Confirm closes the dialog and then calls
 * DeleteBankListener.onConfirm with the confirm button. Cancel only closes it. Its layout uses the
 * same button ids as the binding prompt, so the switch in onClick matches those ids.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;

public class DeleteRechargeBankDialog extends Dialog implements android.view.View.OnClickListener {

    TextView confirmButton;
    TextView cancelButton;
    DeleteBankListener listener;
    Context context;

    public DeleteRechargeBankDialog(Context context){
        super(context, R.style.SampleTheme_Light);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_rechargebank);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        confirmButton = (TextView) findViewById(R.id.tv_bindbank);
        cancelButton = (TextView) findViewById(R.id.tv_bingbank_cancel);


        getWindow().setWindowAnimations(R.style.popanim_scale);
        getWindow().setGravity(Gravity.CENTER);
        // Outside taps are ignored, but the back key still cancels. That path closes the dialog
        // without calling the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_bindbank:
                dismiss();
                // The dialog is dismissed before the callback. setListener must have been called
                // before confirm is tapped, since the listener is used with no null check.
                listener.onConfirm(confirmButton);
                break;
            case R.id.tv_bingbank_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }

    public void setListener(DeleteBankListener listener){
        this.listener = listener;
    }

    public interface DeleteBankListener{
        void onConfirm(View button);
    }
}
