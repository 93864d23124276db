/*
 * Shows the record entries of an MDL_DirectDetails_CG as a vertical RecyclerView list, pulling the
 * data itself rather than having it pushed in. loadRecords() asks the hosting
 * Act_DirectDetail_Gather for its current details and refills the list shown by the adapter. The
 * fragment must be hosted by that activity, and loadRecords() must run only after initData has
 * created the adapter.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonor.R;
import com.talvonor.activity.Act_DirectDetail_Gather;
import com.talvonor.adapter.DirectDetailRecordAdapter_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_DirectDetails_CG;

import java.util.ArrayList;
import java.util.List;

public class Fragment_DirectDetail_Record_Gather extends LazyBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener
{


	@BindView(R.id.id_stickynavlayout_innerscrollview)  RecyclerView rlc_direct_record;

	/**
	 * Cleared and refilled in place by loadRecords and never reassigned, so it stays the list
	 * object passed to the adapter in initData.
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
			// The cast throws ClassCastException if the fragment is attached to any other
			// activity.
			Act_DirectDetail_Gather  activity = (Act_DirectDetail_Gather) this.activity;
			MDL_DirectDetails_CG details = activity.getDetails();
			// When the activity has no details yet, the old rows stay. Otherwise every row is
			// replaced, and a null record list would make addAll throw.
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
