/*
 * Shows a single-button message dialog whose views are built in the constructor. showMessage sets
 * the text, dims the background through NumberUtils.setBackgroundAlpha with 0.7, sets the button
 * label and shows the dialog. A dismiss listener sets the alpha back to 1.0. Commit passes the
 * message view to PromptListener and does not close the dialog.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.NumberUtils;

public class PromptDialog extends Dialog {

    public PromptListener listener;
    TextView messageView;
    TextView commitButton;
    Context context;

    public PromptDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_prompt);
        commitButton = (TextView) findViewById(R.id.tv_commit);
        messageView = (TextView) findViewById(R.id.tv_message);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                listener.onCommit(messageView);
            }
        });
        // Restoring the alpha in the dismiss listener covers every closing path: a dismiss from
        // the listener, from the caller, or from the back key, whose cancel ends in dismiss.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                NumberUtils.setBackgroundAlpha(context, 1.0f);
            }
        });
        setCanceledOnTouchOutside(false);
    }

    public void showMessage(String msg, String btnMessage) {
        messageView.setText(msg + "");
        // The dimming happens only in showMessage. Calling show directly leaves the background at
        // full alpha.
        NumberUtils.setBackgroundAlpha(context, 0.7f);
        commitButton.setText(btnMessage);
        show();
    }

    public void setListener(PromptListener listener) {
        this.listener = listener;
    }

    public interface PromptListener {
        void onCommit(TextView message);
    }
}
