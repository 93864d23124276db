/*
 * Built the same way as PromptDialog and sharing its dialog_prompt layout, but it reports through
 * PromptMessageListener. showMessage dims the background with NumberUtils.setBackgroundAlpha at
 * 0.7 before showing. The dismiss listener restores the alpha to 1.0. The commit button hands the
 * message view to the listener and leaves closing to it.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.NumberUtils;

public class PromptMessageDialog extends Dialog {

    public PromptMessageListener listener;
    TextView messageView;
    TextView commitButton;
    Context context;

    public PromptMessageDialog(Context context) {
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
        // Because the alpha is reset on dismiss rather than in the button handler, any dismissal
        // restores the backdrop, including one triggered by the back key.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                NumberUtils.setBackgroundAlpha(context, 1.0f);
            }
        });
        setCanceledOnTouchOutside(false);
    }

    public void showMessage(String msg, String btnMessage) {
        // A null msg becomes the text "null" through the string concatenation.
        messageView.setText(msg + "");
        NumberUtils.setBackgroundAlpha(context, 0.7f);
        commitButton.setText(btnMessage);
        show();
    }

    public void setListener(PromptMessageListener listener) {
        this.listener = listener;
    }

    public interface PromptMessageListener {
        void onCommit(TextView message);
    }
}
