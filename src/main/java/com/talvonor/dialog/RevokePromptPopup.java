/*
 * Shows a centred confirm/cancel prompt inflated from pop_minetransfer_prompt_revoke, with its
 * message text set on each show. Cancel dismisses the popup; confirm only passes the confirm
 * button to the OnRevokeActionListener and leaves the popup open, so the listener decides whether
 * to dismiss. The listener must be set through setOnRevokeActionListener before the confirm button
 * can be tapped, since onClick calls it without a null check.
 */
package com.talvonor.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonor.R;

public class RevokePromptPopup extends PopupWindow implements View.OnClickListener {

    private Context         context;
    private View            rootView;
    private TextView        confirmButton, cancelButton, contentText;
    private OnRevokeActionListener listener;

    public RevokePromptPopup(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        rootView = LinearLayout.inflate(context, R.layout.pop_minetransfer_prompt_revoke, null);
        setContentView(rootView);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_confirm);
        cancelButton = (TextView) rootView.findViewById(R.id.tv_cancel);
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        bindListeners();
    }

    public void show(View parent, String content) {
        // The text is replaced on every show, so one instance can be reused for different
        // messages.
        contentText.setText(content);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Passes the confirm view itself; the popup stays open until the listener or a
                // later call dismisses it.
                listener.onConfirm(confirmButton);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnRevokeActionListener {
        void onConfirm(TextView choiceView);
    }

    public void setOnRevokeActionListener(OnRevokeActionListener listener) {
        this.listener = listener;
    }
}
