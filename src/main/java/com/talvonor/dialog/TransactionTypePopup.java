/*
 * Shows a drop-down list of eight transaction type labels with the current choice checked, built
 * entirely in code rather than from a layout file. A vertical AutoLinearLayout holds the ListView
 * and, beneath it, a transparent view that dismisses the popup on tap. A tap on a row reports the
 * position to the OnTypeSelectListener only when it differs from selectedIndex, then dismisses;
 * selectedIndex itself is never changed here, so a new selection shows checked only in a popup
 * built with that index. On API 24 the showAsDropDown overrides set a height before showing.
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

public class TransactionTypePopup extends PopupWindow {

    /**
     * Positions in this array are the positions passed to the listener and compared with
     * selectedIndex.
     */
    private String[] typeItems     = {"全部", "充值", "提现", "投资/购债", "转让回款", "收息/收本", "违约罚息", "其他"};
    private int      defaultIndex  = 0;
    /**
     * Index into typeItems of the row drawn checked; set once by the constructor.
     */
    private int      selectedIndex = 0;
    private Context  context;

    private AutoLinearLayout    rootLayout;
    private ListView            listView;
    private TransactionTypePopup.TypeListAdapter adapter;
    private TextView            cancelView;

    private TransactionTypePopup.OnTypeSelectListener listener;

    public TransactionTypePopup(Context context, int selectedIndex) {
        super(context, null);
        this.context = context;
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
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the layout spans the popup's full width.
        AutoLinearLayout.LayoutParams alllp = new AutoLinearLayout.LayoutParams(-1, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        rootLayout.setLayoutParams(alllp);

        setContentView(rootLayout);
        // Full width and content height; on API 24 the showAsDropDown overrides replace this
        // height.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x4D000000));

        // Order matters: the list is added first so the tap-to-close view sits below it.
        rootLayout.addView(createListView());
        rootLayout.addView(createCancelView());

        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 创建取消视图
     *
     * @return TextView
     */
    private TextView createCancelView() {
        cancelView = new TextView(context);
        AutoLinearLayout.LayoutParams alllp = new AutoLinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelView.setLayoutParams(alllp);
        cancelView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 90% of the screen height, so a tap under the list closes the popup.
        cancelView.setHeight(DensityUtils.getHeightByRatio(context, .9f));
        cancelView.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Dismisses without notifying the listener.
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
        listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.gray_listitem)));
        // Divider thickness is in pixels, not dp.
        listView.setDividerHeight(2);

        listView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener, any tap just dismisses. With one, tapping the already selected
                // row (e.g. position 0 when selectedIndex is 0) dismisses without a callback,
                // while any other row notifies first and then dismisses.
                if (listener != null) {
                    if (selectedIndex == position) {
                        dismiss();
                        return;
                    }
                    // Receives the ListView, row view, position and the id from getItemId, which
                    // equals the position.
                    listener.onItemSelected(parent, view, position, id);
                }
                dismiss();
            }
        });

        adapter = new TransactionTypePopup.TypeListAdapter();
        listView.setAdapter(adapter);

        return listView;
    }

    public interface OnTypeSelectListener {

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    public void setOnTypeSelectListener(TransactionTypePopup.OnTypeSelectListener listener) {
        this.listener = listener;
    }

    private final class TypeListAdapter extends BaseAdapter {

        public TypeListAdapter() {

        }

        @Override
        public int getCount() {

            // Row count is fixed at the eight labels in typeItems.
            return typeItems.length;
        }

        @Override
        public Object getItem(int position) {

            return typeItems[position];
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

            TextView cityNameView = (TextView) ViewUtils.findCachedView(convertView, R
                    .id.tv_cityname);
            ImageView checkView = (ImageView) ViewUtils.findCachedView(convertView, R.id.iv_checkmark);
            cityNameView.setText(typeItems[position]);

            // Both branches set color and visibility because recycled rows may still carry the
            // previous row's check state.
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

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 the popup height is limited to the space below the anchor
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height is the display height minus the anchor's visible bottom edge: on a 1920 px
            // display with the anchor ending at 300, the popup is 1620 px high. The height stays
            // set for later shows of this instance.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same height calculation as the single-argument override; the offsets are then passed
        // through unchanged.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
