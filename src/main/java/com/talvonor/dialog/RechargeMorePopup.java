/*
 * Shows a small menu popup inflated from dialog_recharge_more just below an anchor view, pinned to
 * the right side of the window. Building the popup dims the host screen to 0.7 alpha through
 * NumberUtils, and the dismiss listener sets it back to 1.0, so the dim lasts from construction
 * until dismissal. Both showAsDropDown overrides replace the platform drop-down placement with
 * showAtLocation and a y offset counted from the window's top.
 */
package com.talvonor.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.DensityUtils;
import com.talvonor.util.NumberUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class RechargeMorePopup extends PopupWindow {
  private Context context;
  private View contentView;
  private String[] menuItems;
  private AutoLinearLayout rootLayout;
  private ListView         itemList;
  private TextView tipView;

  public RechargeMorePopup(Context context) {
    super(context, null);
    menuItems = new String[] {"添加银行卡", "银行卡", "限额说明"};
    this.context = context;
    initView();
  }

  /**
   * 初始化布局
   */
  private void initView() {
    contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_more, null);
    setContentView(contentView);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setOutsideTouchable(false);
    setBackgroundDrawable(new ColorDrawable(0x4D000000));
    // The dim is applied here, while the popup is built, not when it is shown.
    NumberUtils.setBackgroundAlpha(context, 0.7f);
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss() {
        NumberUtils.setBackgroundAlpha(context, 1.0f);
      }
    });
  }


  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff) {
    int[] location = new int[2];
    anchor.getLocationInWindow(location);
    // On every API level the anchor's window y position plus its height is added to yoff.
    if (Build.VERSION.SDK_INT == 24) {
      // With RIGHT|TOP gravity, x counts in from the window's right edge and y down from its top;
      // an anchor at window y 200 that is 48 px high, with yoff 5, puts the popup's top at 253.
      showAtLocation(anchor, Gravity.RIGHT|Gravity.TOP, xoff, location[1] +
                                                                     anchor.getHeight() + yoff);
    } else {
      showAtLocation(anchor, Gravity.RIGHT|Gravity.TOP,xoff,location[1] +
                                                                  anchor.getHeight() + yoff);
    }
  }

  @Override
  public void showAsDropDown(View anchor) {
    int[] location = new int[2];
    anchor.getLocationInWindow(location);
    Log.e("TAG", "showAsDropDown: " + location[0] + "       width  " + (int) context.getResources()
            .getDimension(R.dimen.dp_130) + "     allwidth " + DensityUtils.getScreenWidth(context));
    if (Build.VERSION.SDK_INT == 24) {
      // A fixed 10 px inset from the right edge and no extra vertical offset, so the popup's top
      // meets the anchor's bottom.
      showAtLocation(anchor, Gravity.RIGHT|Gravity.TOP, 10, location[1] +
                                                                     anchor.getHeight() + 0);
    } else {
      showAtLocation(anchor, Gravity.RIGHT|Gravity.TOP,10,+location[1] +
                                                                  anchor.getHeight() + 0);
    }
  }
}
