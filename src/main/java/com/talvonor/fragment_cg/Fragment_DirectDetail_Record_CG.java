/*
 * Shows record entries from an MDL_DirectDetails_CG as a vertical list in a RecyclerView. initData
 * inflates the layout, sets up the list and creates the adapter over the records list.
 * setRecordData is public and refills that list, then refreshes the adapter, so it must only be
 * called after initData has set adapter; otherwise adapter is still null.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.adapter.DirectDetailRecordAdapter_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_DirectDetails_CG;

import java.util.ArrayList;
import java.util.List;

public class Fragment_DirectDetail_Record_CG extends LazyBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener
{

	@BindView(R.id.id_stickynavlayout_innerscrollview)  RecyclerView rlc_direct_record;

	/**
	 * Refilled in place by setRecordData and never reassigned, so it stays the same list object
	 * that was handed to the adapter.
	 */
	List<MDL_DirectDetails_CG.RecordListBean > records = new ArrayList<>();
	DirectDetailRecordAdapter_CG adapter;


	@Override protected void initData(Bundle extraData)
	{
		inflateLayout(R.layout.fragment_directdetail_record);
		LinearLayoutManager  recordLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);
		rlc_direct_record.setLayoutManager(recordLayoutManager);
		adapter = new DirectDetailRecordAdapter_CG(records);
		rlc_direct_record.setAdapter(adapter);
		// With nested scrolling turned off, this list does not pass its scrolling on to an
		// enclosing scrolling layout.
		rlc_direct_record.setNestedScrollingEnabled(false);

	}

	@Override protected void initListeners()
	{

	}

	@Override protected void initViews(Bundle saveInstanceState)
	{

	}

	public  void  setRecordData(MDL_DirectDetails_CG details)
	{
		// A null details leaves the current rows as they are, while a non-null one replaces all of
		// them. getRecordList() must not return null, because addAll throws on a null collection.
		if (details!=null){
			records.clear();
			records.addAll(details.getRecordList());
			adapter.notifyDataSetChanged();
		}

	}



	@Override public void onLoadMoreRequested()
	{


	}


}
