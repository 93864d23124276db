/*
 * Shows a drop-down list of transfer statuses below an anchor view, with the row given at
 * construction marked as checked. A tall transparent view under the list fills the rest of the
 * area and closes the popup when tapped. A row tap reports the position to the registered listener
 * unless that row is already selected, and the popup closes in every case. On API 24 the drop-down
 * height is recomputed from the anchor's position before showing.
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
import com.zhy.autolayout.utils.AutoUtils;

public class TransferStatusPopup extends PopupWindow {
	private LinearLayout rootLayout;
	private ListView listView;
	private TextView emptyView;
	private StatusAdapter adapter;
	private Context context;
	/**
	 * Six status labels; the array position is the index reported to the listener and compared
	 * with selectedIndex.
	 */
	private String[] statusItems = { "全部", "不可转让", "可转让", "转让中", "已成交", "已失效" };
	/**
	 * selectedIndex is the row drawn as checked; it is fixed at construction and never changed by
	 * this popup.
	 */
	private int filterIndex = 0, selectedIndex = 0;
	private OnStatusSelectedListener listener;

	public TransferStatusPopup(Context c, int selected) {
		super(c, null);
		context = c;
		selectedIndex = selected;
		initView();
	}

	public interface OnStatusSelectedListener {
		void onItemSelected(AdapterView<?> parent, View view, int position,
				long id);
	}

	private void initView() {
		buildLayout();
	}

	private void buildLayout() {
		rootLayout = new LinearLayout(context);
		rootLayout.setBackgroundColor(context.getResources().getColor(
				R.color.transparent));
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		rootLayout.setLayoutParams(layoutParams);
		this.setContentView(rootLayout);
		this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// Outside touches are off, so the transparent empty view below the list is what closes the
		// popup when the user taps away.
		this.setOutsideTouchable(false);
		// 实例化ColorDrawable颜色,设置弹出窗体的背景
		ColorDrawable dw = new ColorDrawable(0x4D000000);
		// A translucent black background tints the whole area the popup covers.
		this.setBackgroundDrawable(dw);

		rootLayout.addView(createListView());
		rootLayout.addView(createEmptyView());

		// The dismiss listener does no work; closing needs no cleanup here.
		this.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
	}

	private TextView createEmptyView() {
		emptyView = new TextView(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		emptyView.setLayoutParams(layoutParams);
		emptyView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		// Sized by DensityUtils.getHeightByRatio with ratio 0.9 so it covers most of the space
		// below the list.
		emptyView.setHeight(DensityUtils.getHeightByRatio(context, 0.9f));
		emptyView.setBackgroundColor(context.getResources().getColor(
				R.color.transparent));
		emptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TransferStatusPopup.this.dismiss();
			}
		});
		return emptyView;
	}

	private ListView createListView() {
		listView = new ListView(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		listView.setLayoutParams(layoutParams);
		listView.setDivider(new ColorDrawable(context.getResources().getColor(
				R.color.bg_slide)));
		listView.setDividerHeight(2);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (listener != null) {
					// Re-selecting the current row only closes the popup; the listener is not
					// called.
					if (selectedIndex == position) {
						dismiss();
						return;
					}
					// The raw position is passed on; the check mark moves only in a popup built
					// with the new index.
					listener.onItemSelected(parent, view, position, id);
				}
				dismiss();
			}
		});

		adapter = new StatusAdapter();
		listView.setAdapter(adapter);
		return listView;
	}

	public void setListener(OnStatusSelectedListener l) {
		listener = l;
	}

	@Override
	public void showAsDropDown(View anchor) {
		// On API 24 the height becomes the distance from the anchor's visible bottom edge to the
		// screen bottom. For example, a 2000 px screen and an anchor ending at 400 px give 1600
		// px. Other versions keep WRAP_CONTENT.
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
		// Same API 24 height change for the offset variant; yoff does not reduce the computed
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

	private final class StatusAdapter extends BaseAdapter {

		public StatusAdapter() {
		}

		@Override
		public int getCount() {
			return statusItems.length;
		}

		@Override
		public Object getItem(int position) {
			return statusItems[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int index, View v, ViewGroup parent) {
			// Rows are inflated once and then reused; AutoUtils.autoSize is applied only to newly
			// inflated rows.
			if (v == null) {
				v = LayoutInflater.from(context).inflate(
						R.layout.list_item_selectaddress, null);
				AutoUtils.autoSize(v);
			}

			TextView nameText = (TextView) ViewUtils.getHolderView(v, R.id.tv_cityname);
			ImageView checkImage = (ImageView) ViewUtils.getHolderView(v,
					R.id.iv_checkmark);
			nameText.setText(statusItems[index]);
			// Only the selected row gets the red label color and a visible check mark; all others
			// get gray text and a hidden mark.
			if (selectedIndex == index) {
				nameText.setTextColor(context.getResources().getColor(
						R.color.colorProduct_hot_lable_red));
				checkImage.setVisibility(View.VISIBLE);
			} else {
				nameText.setTextColor(context.getResources().getColor(
						R.color.color_gray777));
				checkImage.setVisibility(View.GONE);
			}

			return v;
		}
	}
}
