/*
 * Shows an insufficient-balance message with commit and close buttons. Unlike the onCreate-based
 * dialogs, it builds its views in the constructor, so showContent can be called right after
 * construction. showContent fills the text and shows the dialog. Commit calls
 * NotEnoughListener.onConfirm without closing, and close dismisses.
 */
package com.talvonor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.StringUtils;

/**
 * 余额不足
 */
public class MoneyNotEnoughDialog extends Dialog {

    TextView commitButton;
    TextView closeButton;
    TextView contentView;
    NotEnoughListener listener;
    Context context;

    public MoneyNotEnoughDialog(Context context) {
        super(context, R.style.SampleTheme_Light);
        this.context = context;
        initView();
    }

    private void initView() {
        // With a null context, no layout is set and no button is wired.
        if (context != null) {
            setContentView(R.layout.dialog_moneynotenough);
            commitButton = (TextView) findViewById(R.id.tv_commit);
            closeButton = (TextView) findViewById(R.id.tv_close);
            contentView = (TextView) findViewById(R.id.tv_content);
            setCanceledOnTouchOutside(false);
            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The dialog stays open after this call, so the listener decides whether to
                    // dismiss it.
                    listener.onConfirm();
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dismiss();
                }
            });
        }
    }

    public void showContent(String content) {
        // When StringUtils.isEmpty reports the content empty, the text is left unchanged and the
        // dialog is not shown. Callers can therefore pass an optional message without checking it
        // first.
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content + "");
            show();
        }
    }

    public void setListener(NotEnoughListener listener) {
        this.listener = listener;
    }

    public interface NotEnoughListener {
        void onConfirm();
    }
}
