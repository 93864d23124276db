/*
 * Shows a centred success prompt inflated from pop_minetransfer_prompt_success, with message text
 * set on each show and two buttons. Both buttons call the same OnSuccessActionListener.onConfirm,
 * passing the tapped view so the listener can tell them apart; neither closes the popup itself.
 * The listener must be set before a button is tapped, as onClick calls it without a null check.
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

public class SuccessPromptPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View rootView;
    private TextView confirmButton, buyOtherButton, contentText;
    private OnSuccessActionListener listener;

    public SuccessPromptPopup(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        rootView = LinearLayout.inflate(context, R.layout.pop_minetransfer_prompt_success, null);
        setContentView(rootView);
        setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so key events such as back go to the window underneath instead of to the
        // popup.
        setFocusable(false);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_confirm);
        buyOtherButton = (TextView) rootView.findViewById(R.id.tv_buyother);
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        bindListeners();
    }

    public void show(View parent, String content) {
        // The text is replaced on every show, so one instance can serve different messages.
        contentText.setText(content);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);
        buyOtherButton.setOnClickListener(this);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                listener.onConfirm(confirmButton);
                break;
            case R.id.tv_buyother:
                // Same callback as confirm; only the passed view tells the two choices apart.
                listener.onConfirm(buyOtherButton);
                break;
        }
    }

    public interface OnSuccessActionListener {
        void onConfirm(TextView choiceView);
    }

    public void setOnSuccessActionListener(OnSuccessActionListener listener) {
        this.listener = listener;
    }
}
