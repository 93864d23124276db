/*
 * Shows a centered, non-cancelable update prompt with caller-supplied text. onCreate inflates the
 * layout, sizes the window by width ratio and routes both buttons to onClick. The confirm button
 * hands control to the ConfirmListener given through setListener, so setListener has to be called
 * before the user can press confirm. The close button only dismisses.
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

public class ApkUpdateDialog extends Dialog implements View.OnClickListener{

    Context context;
    ConfirmListener listener;
    TextView confirmButton;
    TextView closeButton;
    TextView contentView;
    /**
     * Default text, always replaced by whatever the constructor receives, even null.
     */
    private String content = "\u7248\u672c\u66f4\u65b0";

    public ApkUpdateDialog(Context context,String content) {
        super(context, R.style.FullscreenDialog_Light);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updateapkversion);

        confirmButton = (TextView) findViewById(R.id.tv_exitConfrim);
        closeButton = (TextView) findViewById(R.id.tv_close);
        contentView = (TextView) findViewById(R.id.tv_content);

        contentView.setText(content);

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutP = getWindow().getAttributes();
        // Passes ratio 0.7 to DensityUtils.getWidthByRatio and uses the result as the window
        // width; the height keeps the layout's own value.
        layoutP.width = DensityUtils.getWidthByRatio(context,0.7f);
        getWindow().setAttributes(layoutP);

        // With outside taps and the back key both disabled, the dialog leaves only through the
        // close button or whatever the listener does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_exitConfrim:{
                // Confirm does not dismiss the dialog; closing it after confirm is left to the
                // listener.
                listener.onConfirm(confirmButton);
                break;
            }
            case R.id.tv_close:{
                dismiss();
                break;
            }
        }
    }

    public void setListener(ConfirmListener listener){
        this.listener = listener;
    }

    public interface ConfirmListener{
        void onConfirm(View view);
    }
}
