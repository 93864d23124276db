// Stand-in for AndroidPicker (cn.qqtheme.framework), not the real library: a bottom dialog with the
// caller's header view over a wheel of string options; onSubmit() reports the option on the wheel.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionPicker {

    private final Dialog dialog;
    private final List<String> items;
    private final NumberPicker wheel;
    private View headerView;
    private OnOptionPickListener listener;
    private int gravity;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int animationStyle;

    public OptionPicker(Activity activity, List<String> items) {
        this.items = items;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            wheel.setDisplayedValues(items.toArray(new String[0]));
            wheel.setMinValue(0);
            wheel.setMaxValue(items.size() - 1);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setAnimationStyle(int animRes) {
        animationStyle = animRes;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setCycleDisable(boolean cycleDisable) {
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            wheel.setValue(index);
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    // Look and feel: the platform wheel draws with its own style.
    public void setDividerRatio(float ratio) {
    }

    public void setDividerColor(int color) {
    }

    public void setLineSpaceMultiplier(float multiplier) {
    }

    public void setOffset(int offset) {
    }

    public void setTextPadding(int textPadding) {
    }

    /**
     * The size is ignored in this stub, whereas AndroidPicker applies it to the text drawn on its
     * wheel.
     */
    public void setTextSize(int textSize) {
    }

    public void setTextColor(int textColor) {
    }

    public void show() {
        LinearLayout content = new LinearLayout(dialog.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (headerView != null) {
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            content.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (wheel.getParent() instanceof ViewGroup) {
            ((ViewGroup) wheel.getParent()).removeView(wheel);
        }
        content.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setGravity(gravity);
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the option on the wheel to the listener. */
    public void onSubmit() {
        if (listener != null && !items.isEmpty()) {
            int index = wheel.getValue();
            listener.onOptionPicked(index, items.get(index));
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
