/*
 * Shows a full-screen red packet popup centred over a parent view, with a tappable packet image
 * and a close image. show dims the host screen to 0.3 alpha and the dismiss listener restores 1.0,
 * so a dismissal from either click undoes the dim. Tapping the packet closes the popup and starts
 * the register/login flow through ActivityLauncher; tapping close only dismisses.
 */
package com.talvonor.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.talvonor.R;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.NumberUtils;

public class RedPacketPopup extends PopupWindow implements View.OnClickListener{
  private Context context;

  View contentView;

  ImageView redPacketView, closeView;

  public RedPacketPopup(Context context
  ) {
    this.context = context;
    initView();
  }

  /**
   * 初始化布局
   */
  private void initView() {
    contentView = LayoutInflater.from(context).inflate(R.layout.dialog_redpackage, null);
    setContentView(contentView);
    closeView = (ImageView) contentView.findViewById(R.id.iv_close_redpackets);
    redPacketView = (ImageView) contentView.findViewById(R.id.iv_redpackets);
    redPacketView.setOnClickListener(this);
    closeView.setOnClickListener(this);

    setAnimationStyle(R.style.popanim_scale);
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss() {
        NumberUtils.setBackgroundAlpha(context, 1.0f);
      }
    });

    setBackgroundDrawable(new BitmapDrawable());
    setInputMethodMode(INPUT_METHOD_NEEDED);
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    setTouchable(true);
    setOutsideTouchable(true);
    setFocusable(true);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    // This second background call replaces the BitmapDrawable set above; the popup keeps the
    // ColorDrawable.
    setBackgroundDrawable(new ColorDrawable(0x4D000000));
    setTouchInterceptor(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          // Consuming ACTION_OUTSIDE keeps the popup's own outside-touch handling from dismissing
          // it; other events return false and are handled normally.
          case MotionEvent.ACTION_OUTSIDE:
            return true;
        }
        return false;
      }
    });
  }

  public void show(View parent) {
    NumberUtils.setBackgroundAlpha(context, 0.3f);
    // The dim set just before this call is undone only by the dismiss listener.
    showAtLocation(parent, Gravity.CENTER, 0, 0);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()){
      case R.id.iv_redpackets:
        // dismiss runs first, so its listener restores the screen alpha before the next screen is
        // launched.
        dismiss();
        ActivityLauncher.startRegisterLogin(context);
        break;
      case R.id.iv_close_redpackets:
        dismiss();
        break;
      default:
        break;
    }
  }
}
