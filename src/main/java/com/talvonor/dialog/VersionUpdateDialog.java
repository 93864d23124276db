/*
 * Centered, non-cancelable version-update prompt. Each "&" in the caller's text is turned into a
 * line break before display. The update button calls the UpdateListener given through setListener,
 * and cancel only dismisses.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;

public class VersionUpdateDialog extends Dialog implements View.OnClickListener{

    Context context;
    UpdateListener listener;
    TextView updateButton;
    TextView cancelButton;
    TextView messageView;
    /**
     * Default text, always replaced by the constructor argument.
     */
    private String content = "\u7248\u672c\u66f4\u65b0";

    public VersionUpdateDialog(Context context,String content) {
        super(context, R.style.FullscreenDialog_Light);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updateversion);

        messageView = (TextView) findViewById(R.id.tv_update_message);
        updateButton = (TextView) findViewById(R.id.tv_update);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        // For example, "a&b" is shown as "a" and "b" on separate lines. Runs each time onCreate
        // builds the dialog.
        content = content.replace("&","\n");
        messageView.setText(content);

        getWindow().setGravity(Gravity.CENTER);

        // Outside taps and the back key are both disabled, so only the two buttons act on the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        updateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_update:{
                // Update does not dismiss the dialog; closing it is left to the listener.
                listener.onUpdate();
                break;
            }
            case R.id.tv_cancel:{
                dismiss();
                break;
            }
        }
    }

    public void setListener(UpdateListener listener){
        this.listener = listener;
    }

    public interface UpdateListener{
        void onUpdate();
    }
}
