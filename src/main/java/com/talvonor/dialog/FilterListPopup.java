/*
 * Shows a drop-down list of filter choices below an anchor view. The constructor picks one of
 * three fixed label sets (status, rate or term) and the row to mark as checked. A tall transparent
 * view under the list fills the rest of the area and closes the popup when tapped. A row tap
 * reports the position to the registered listener unless that row is already selected, and the
 * popup closes in every case. On API 24 the drop-down height is recomputed from the anchor's
 * position before showing.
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

public class FilterListPopup extends PopupWindow {
	private AutoLinearLayout rootLayout;
	private ListView listView;
	private TextView emptyView;
	private FilterAdapter adapter;
	private Context context;
	/**
	 * Labels for filterType 0, 1 and any other value respectively. The array position is the index
	 * passed to the listener and compared with selectedIndex.
	 */
	private String[] statusItems = { "全部", "待招标", "招标中", "收益中", "已结束" };
	private String[] rateItems = { "全部", "8%以下", "8%~10%", "10%以上" };
	private String[] termItems = { "全部", "90天以下", "90天~180天", "181~360天", "360天以上" };
	/**
	 * filterType selects the label array (0 status, 1 rate, anything else term); selectedIndex is
	 * the row drawn with the check mark and is fixed at construction.
	 */
	private int filterType = 0, selectedIndex = 0;
	private OnFilterSelectedListener listener;

	public FilterListPopup(Context c, int filter, int selected) {
		super(c, null);
		context = c;
		filterType = filter;
		selectedIndex = selected;
		initView();
	}

	public interface OnFilterSelectedListener {
		void onItemSelected(AdapterView<?> parent, View view, int position,
				long id);
	}

	private void initView() {
		buildLayout();
	}

	private void buildLayout() {
		rootLayout = new AutoLinearLayout(context);
		rootLayout.setBackgroundColor(context.getResources().getColor(
				R.color.transparent));
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
				AutoLinearLayout.LayoutParams.MATCH_PARENT,
				AutoLinearLayout.LayoutParams.WRAP_CONTENT);
		rootLayout.setLayoutParams(layoutParams);
		this.setContentView(rootLayout);
		this.setWidth(AutoLinearLayout.LayoutParams.MATCH_PARENT);
		this.setHeight(AutoLinearLayout.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// Outside touches are off, so the transparent empty view below the list is what closes the
		// popup when the user taps away from the choices.
		this.setOutsideTouchable(false);
		// 实例化ColorDrawable颜色,设置弹出窗体的背景
		ColorDrawable dw = new ColorDrawable(0x4D000000);
		// A translucent black background tints the whole area the popup covers, including the
		// space behind the empty view.
		this.setBackgroundDrawable(dw);

		rootLayout.addView(createListView());
		rootLayout.addView(createEmptyView());
	}

	private TextView createEmptyView() {
		emptyView = new TextView(context);
		AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
				AutoLinearLayout.LayoutParams.MATCH_PARENT,
				AutoLinearLayout.LayoutParams.MATCH_PARENT);
		emptyView.setLayoutParams(layoutParams);
		emptyView.setWidth(AutoLinearLayout.LayoutParams.MATCH_PARENT);
		// Its height comes from DensityUtils.getHeightByRatio with ratio 0.9, so it covers most of
		// the space below the list.
		emptyView.setHeight(DensityUtils.getHeightByRatio(context, 0.9f));
		emptyView.setBackgroundColor(context.getResources().getColor(
				R.color.transparent));
		emptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FilterListPopup.this.dismiss();
			}
		});
		return emptyView;
	}

	private ListView createListView() {
		listView = new ListView(context);
		AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(
				AutoLinearLayout.LayoutParams.MATCH_PARENT,
				AutoLinearLayout.LayoutParams.WRAP_CONTENT);
		listView.setLayoutParams(layoutParams);
		listView.setDivider(new ColorDrawable(context.getResources().getColor(
				R.color.gray_listitem)));
		listView.setDividerHeight(2);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (listener != null) {
					// Tapping the row that is already checked only closes the popup; the listener
					// is not called.
					if (selectedIndex == position) {
						dismiss();
						return;
					}
					// The listener gets the raw position. This popup never updates selectedIndex,
					// so the check mark moves only in a popup built with the new index.
					listener.onItemSelected(parent, view, position, id);
				}
				dismiss();
			}
		});

		adapter = new FilterAdapter();
		listView.setAdapter(adapter);
		return listView;
	}

	public void setListener(OnFilterSelectedListener l) {
		listener = l;
	}

	public void showBelow(View anchor) {

		showAsDropDown(anchor);
	}

	@Override
	public void showAsDropDown(View anchor) {
		// On API 24 the height is set to the space between the anchor's visible bottom edge and
		// the bottom of the screen. For example, a 1920 px screen with the anchor ending at 300 px
		// gives 1620 px. Other versions keep WRAP_CONTENT.
		if (Build.VERSION.SDK_INT == 24) { // 7.0 readjust height
			Rect rect = new Rect();
			anchor.getGlobalVisibleRect(rect);
			int h = anchor.getResources().getDisplayMetrics().heightPixels
					- rect.bottom;
			setHeight(h);
		}
		super.showAsDropDown(anchor);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		// Same API 24 height change for the offset variant; yoff is not taken out of the computed
		// height.
		if (Build.VERSION.SDK_INT == 24) {
			Rect rect = new Rect();
			anchor.getGlobalVisibleRect(rect);
			int h = anchor.getResources().getDisplayMetrics().heightPixels
					- rect.bottom;
			setHeight(h);
		}
		super.showAsDropDown(anchor, xoff, yoff);
	}

	private final class FilterAdapter extends BaseAdapter {

		public FilterAdapter() {
		}

		@Override
		public int getCount() {
			// Same three-way choice on filterType as getItem and getView, so the count always
			// matches the array being drawn.
			if (filterType == 0)
				return statusItems.length;
			else if (filterType == 1)
				return rateItems.length;
			else
				return termItems.length;
		}

		@Override
		public Object getItem(int position) {
			if (filterType == 0)
				return statusItems[position];
			else if (filterType == 1)
				return rateItems[position];
			else
				return termItems[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int index, View v, ViewGroup parent) {
			// Rows are inflated once and then reused; AutoUtils.autoSize runs only on newly
			// inflated rows.
			if (v == null) {
				v = LayoutInflater.from(context).inflate(
						R.layout.list_item_selectaddress, null);
				AutoUtils.autoSize(v);
			}

			TextView nameText = (TextView) ViewUtils.getHolderView(v, R.id.tv_cityname);
			ImageView checkImage = (ImageView) ViewUtils.getHolderView(v,
					R.id.iv_checkmark);
			if (filterType == 0)
				nameText.setText(statusItems[index]);
			else if (filterType == 1) {
				nameText.setText(rateItems[index]);
			} else {
				nameText.setText(termItems[index]);
			}
			// Only the row at selectedIndex gets the highlight color and a visible check mark; all
			// other rows get gray text and a hidden check mark.
			if (selectedIndex == index) {
				nameText.setTextColor(context.getResources().getColor(
						R.color.pro_select));
				checkImage.setVisibility(View.VISIBLE);
			} else {
				nameText.setTextColor(context.getResources().getColor(
						R.color.text_gray_999));
				checkImage.setVisibility(View.GONE);
			}

			return v;
		}
	}
}
