/*
 * Asks the user to confirm or cancel a message. Its views are built in the constructor, so
 * showContent can be called right away. showContent sets the title text and the commit button's
 * label, then shows the dialog. Commit hands the title view to PromptConfirmListener and leaves
 * the dialog open. Cancel dismisses it.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;

public class PromptConfirmCancelDialog extends Dialog {

    /**
     * The field is public, so a caller can assign the listener directly as well as through
     * setListener. Either way, it must be set before commit is tapped.
     */
    public PromptConfirmListener listener;
    TextView titleView;
    TextView commitButton;
    TextView cancelButton;
    Context context;

    public PromptConfirmCancelDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_prompt_confirm_cancel);
        commitButton = (TextView) findViewById(R.id.tv_commit);
        titleView = (TextView) findViewById(R.id.tv_title);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The listener receives the title view rather than the button, so it can read the
                // text that was shown.
                listener.onConfirm(titleView);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.popanim_scale);
    }

    public void showContent(String content, String btnMessage) {
        // Appending an empty string means a null content is displayed as the text "null".
        titleView.setText(content + "");
        commitButton.setText(btnMessage);
        show();
    }

    public void setListener(PromptConfirmListener listener) {
        this.listener = listener;
    }

    public interface PromptConfirmListener {
        void onConfirm(TextView message);
    }
}
