/*
 * Shows a drop-down filter list whose labels come from one of three arrays chosen by filterType,
 * with the row at selectedIndex checked. filterType 0 uses the four status labels, 1 the four rate
 * ranges, and any other value the five period ranges. As in TransactionTypePopup, a transparent
 * view below the list dismisses on tap, a row tap reports only a changed position to
 * OnStatusSelectListener before dismissing, and on API 24 the showAsDropDown overrides set a
 * height before showing. show is a shortcut for the single-argument showAsDropDown.
 */
package com.talvonor.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.DensityUtils;
import com.talvonor.util.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class TransferStatusPopup2 extends PopupWindow {

    /**
     * Each array's positions are the positions reported to the listener for that filterType.
     */
    private String[] statusItems = {"全部", "转让中", "已转让", "已撤销"};
    private String[] rateItems   = {"全部", "8%以下", "8%~10%", "10%以上"};
    private String[] periodItems = {"全部", "90天以下", "90天~180天", "181~360天", "360天以上"};
    /**
     * Picks the array: 0 status, 1 rate, anything else period; fixed for the life of the popup.
     */
    private int      filterType  = 0;
    /**
     * Index into the array picked by filterType; it must be below that array's length to mark a
     * row, and is never changed by a tap.
     */
    private int      selectedIndex = 0;
    private Context  context;

    private AutoLinearLayout    rootLayout;
    private ListView            listView;
    private StatusListAdapter adapter;
    private TextView            cancelView;

    private OnStatusSelectListener listener;

    public TransferStatusPopup2(Context context, int filterType, int selectedIndex) {
        super(context, null);
        this.context = context;
        this.filterType = filterType;
        this.selectedIndex = selectedIndex;
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        buildLayout();
    }

    /**
     * 绘制布局
     */
    private void buildLayout() {
        rootLayout = new AutoLinearLayout(context);
        rootLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for the width.
        AutoLinearLayout.LayoutParams alllp = new AutoLinearLayout.LayoutParams(-1, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        rootLayout.setLayoutParams(alllp);

        setContentView(rootLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The API 24 showAsDropDown overrides replace this WRAP_CONTENT height with a computed
        // one.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x4D000000));

        // The list goes first so the tap-to-close view lies under it.
        rootLayout.addView(createListView());
        rootLayout.addView(createCancelView());
    }

    /**
     * 创建取消视图
     *
     * @return TextView
     */
    private TextView createCancelView() {
        cancelView = new TextView(context);
        // As in FilterListPopup, the view below the list is 90% of the screen high, so a tap under
        // the list closes the popup.
        AutoLinearLayout.LayoutParams alllp = new AutoLinearLayout.LayoutParams(-1, ViewGroup
                .LayoutParams.MATCH_PARENT);
        cancelView.setLayoutParams(alllp);
        cancelView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        cancelView.setHeight(DensityUtils.getHeightByRatio(context, .9f));
        cancelView.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Closes without calling the listener.
                dismiss();
            }
        });

        return cancelView;
    }

    /**
     * 创建选项列表
     *
     * @return ListView
     */
    private ListView createListView() {
        listView = new ListView(context);
        AutoLinearLayout.LayoutParams alllp = new AutoLinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(alllp);
        listView.setDivider(new ColorDrawable(context.getResources()
                .getColor(R.color.gray_listitem)));
        listView.setDividerHeight(2);

        listView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Tapping the checked row, e.g. position 1 with selectedIndex 1, dismisses
                    // with no callback; a different row notifies the listener, then dismisses.
                    // Without a listener every tap only dismisses.
                    if (selectedIndex  == position) {
                        dismiss();
                        return;
                    }
                    // id comes from getItemId and equals position.
                    listener.onItemSelected(parent, view, position, id);
                }
                dismiss();
            }
        });

        adapter = new StatusListAdapter();
        listView.setAdapter(adapter);

        return listView;
    }

    public interface OnStatusSelectListener {

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    public void setOnStatusSelectListener(OnStatusSelectListener listener) {
        this.listener = listener;
    }

    private final class StatusListAdapter extends BaseAdapter {

        public StatusListAdapter() {

        }

        @Override
        public int getCount() {
            // filterType 2 or any other value not 0 or 1 yields the five period labels, so the
            // list has 5 rows; 0 and 1 give 4.
            if (filterType == 0)
                return statusItems.length;
            else if (filterType == 1)
                return rateItems.length;
            else
                return periodItems.length;
        }

        @Override
        public Object getItem(int position) {
            // Uses the same filterType branches as getCount, so positions stay inside the chosen
            // array.
            if (filterType == 0)
                return statusItems[position];
            else if (filterType == 1)
                return rateItems[position];
            else
                return periodItems[position];
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // autoSize runs once per newly inflated row; a recycled convertView is reused
                // without it.
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_selectaddress, null);
                AutoUtils.autoSize(convertView);
            }

            TextView cityNameView = (TextView) ViewUtils.findCachedView(convertView, R.id
                    .tv_cityname);
            ImageView checkView = (ImageView) ViewUtils.findCachedView(convertView, R.id.iv_checkmark);
            // Label text follows the same filterType choice as getCount and getItem.
            if (filterType == 0) {
                cityNameView.setText(statusItems[position]);
            } else if (filterType == 1) {
                cityNameView.setText(rateItems[position]);
            } else {
                cityNameView.setText(periodItems[position]);
            }

            // Both branches reset color and check visibility because recycled rows may still show
            // the previous row's state.
            if (selectedIndex  == position) {
                cityNameView.setTextColor(context.getResources().getColor(R.color.pro_select));
                checkView.setVisibility(View.VISIBLE);
            } else {
                cityNameView.setTextColor(context.getResources().getColor(R.color.text_gray_999));
                checkView.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    public void show(View parent) {
        // Delegates to the override below, so the API 24 height rule applies here too.
        showAsDropDown(parent);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 the popup height is limited to the space below the anchor
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Display height minus the anchor's visible bottom: a 2340 px display with the anchor
            // ending at 420 gives a 1920 px popup. This height stays for later shows of the same
            // instance.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same height step as the single-argument override; the offsets pass through unchanged.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
