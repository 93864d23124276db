/*
 * Shows a set of investment and balance figures taken from a serialized data object in the
 * fragment arguments. initData inflates the layout, reads the object and a flag, and hides the
 * bottom prompt when the flag is 0. initViews then copies five values from the object into the
 * text views when the object is present.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvonor.R;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_MineDate_CG;

public class Fragment_TranscationDetails_investment_CG extends LazyBaseFragment {
    @BindView(R.id.tv_totalassets)
    TextView tv_totalassets;
    @BindView(R.id.tv_ztbj)
    TextView tv_ztbj;
    @BindView(R.id.tv_djzj)
    TextView tv_djzj;
    @BindView(R.id.tv_kyye)
    TextView tv_kyye;
    @BindView(R.id.tv_dssy)
    TextView tv_dssy;
    @BindView(R.id.tv_mine_TraanscationDetails_bottom_prompt)
    TextView tv_mine_TraanscationDetails_bottom_prompt;
    /**
     * Package-private, unlike the income fragment's private field; it is filled in initData and
     * read in initViews.
     */
    MDL_MineDate_CG mineData;

    public Fragment_TranscationDetails_investment_CG() {
    }

    /**
     * The bundle should carry the data object and the flag under the keys that initData reads.
     */
    public static Fragment_TranscationDetails_investment_CG newInstance(Bundle arg) {
        Fragment_TranscationDetails_investment_CG fragment = new Fragment_TranscationDetails_investment_CG();
        fragment.setArguments(arg);
        return fragment;
    }

    private int versionFlag = 0;
    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_mine_investment);
        Bundle arg = getArguments();
        // getArguments must be non-null, so the fragment must be built through newInstance with a
        // bundle; a missing key leaves mineData null.
        mineData = (MDL_MineDate_CG) arg.getSerializable("KEY_MINE_TRANSCATION_DETAILS");
        versionFlag =  arg.getInt("KEY_VERSION_FLAG",0);
        // An absent flag reads as 0, so the prompt stays hidden unless a nonzero value is
        // supplied.
        if (versionFlag == 0){
            // A bound view is used right after inflation, so this field must already be set by the
            // binding at this point.
            tv_mine_TraanscationDetails_bottom_prompt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When there is no data object, all five views keep their layout text.
        if (mineData != null) {
            tv_totalassets.setText(mineData.getZjmx_zzc());
            tv_ztbj.setText(mineData.getZjmx_ztbj());
            tv_djzj.setText(mineData.getZjmx_djje());
            tv_kyye.setText(mineData.getZjmx_kyye());
            tv_dssy.setText(mineData.getZjmx_dssy());
        }

    }
}
