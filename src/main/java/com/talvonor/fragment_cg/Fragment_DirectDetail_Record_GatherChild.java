/*
 * Shows the record entries of an MDL_DirectDetails_CG as a vertical RecyclerView list, reading the
 * data from its host. loadRecords() takes the detail held by the hosting
 * Act_DirectDetail_Gather_Child and refills the list shown by the adapter. The fragment must be
 * attached to that activity, and loadRecords() must run only after initData has created the
 * adapter.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.activity.Act_DirectDetail_Gather_Child;
import com.talvonor.adapter.DirectDetailRecordAdapter_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_DirectDetails_CG;

import java.util.ArrayList;
import java.util.List;

public class Fragment_DirectDetail_Record_GatherChild extends LazyBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener
{

	@BindView(R.id.id_stickynavlayout_innerscrollview)  RecyclerView rlc_direct_record;

	/**
	 * Cleared and refilled in place by loadRecords and never reassigned, so it stays the list
	 * object handed to the adapter in initData.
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
		rlc_direct_record.setNestedScrollingEnabled(false);

	}

	@Override protected void initListeners()
	{

	}

	@Override protected void initViews(Bundle saveInstanceState)
	{

	}


public  void loadRecords()
{
	// The cast throws ClassCastException if the fragment sits in any other activity.
	Act_DirectDetail_Gather_Child activity = (Act_DirectDetail_Gather_Child) this.activity;
	MDL_DirectDetails_CG childDetail = activity.getDetail();
	// A null detail leaves the current rows unchanged. Otherwise all rows are replaced, and
	// getRecordList() must not be null, since addAll throws on a null collection.
	if (childDetail!=null){
		records.clear();
		records.addAll(childDetail.getRecordList());
		adapter.notifyDataSetChanged();
	}

}



	@Override public void onLoadMoreRequested()
	{


	}


}
