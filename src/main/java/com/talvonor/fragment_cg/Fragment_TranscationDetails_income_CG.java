/*
 * Shows a set of income figures taken from a serialized data object in the fragment arguments.
 * initData inflates the layout, reads the object and a flag, and hides the bottom prompt when the
 * flag is 0. initViews then copies the object's values into the text views, but only if the object
 * is present.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talvonor.R;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.MDL_MineDate_CG;

public class Fragment_TranscationDetails_income_CG extends LazyBaseFragment {
    @BindView(R.id.tv_totalincome)
    TextView tv_totalincome;
    @BindView(R.id.tv_zrsy)
    TextView tv_zrsy;
    @BindView(R.id.tv_ljsy)
    TextView tv_ljsy;
    @BindView(R.id.tv_ydsy)
    TextView tv_ydsy;
    @BindView(R.id.tv_dssy)
    TextView tv_dssy;
    @BindView(R.id.tv_mine_TraanscationDetails_bottom_prompt)
    TextView tv_mine_TraanscationDetails_bottom_prompt;

    private MDL_MineDate_CG mineData;

    public Fragment_TranscationDetails_income_CG() {
    }

    /**
     * The bundle should carry the data object and the flag under the keys that initData reads.
     */
    public static Fragment_TranscationDetails_income_CG newInstance(Bundle arg) {
        Fragment_TranscationDetails_income_CG fragment = new Fragment_TranscationDetails_income_CG();
        fragment.setArguments(arg);
        return fragment;
    }
    private int versionFlag = 0;
    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_mine_income);
        Bundle arg = getArguments();
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance with a bundle; if the key is missing, mineData is simply left null.
        mineData = (MDL_MineDate_CG) arg.getSerializable("KEY_MINE_TRANSCATION_DETAILS");
        versionFlag =  arg.getInt("KEY_VERSION_FLAG",0);
        // An absent flag defaults to 0, so the prompt is hidden unless the caller puts a nonzero
        // value under this key.
        if (versionFlag == 0){
            // A bound view is used right after inflation, so the binding must already have filled
            // this field at this point.
            tv_mine_TraanscationDetails_bottom_prompt.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When there is no data object, every view keeps its layout text.
        if (mineData != null) {
            tv_totalincome.setText(mineData.getZjmx_ljsy());
            tv_zrsy.setText(mineData.getZjmx_zrsy());
            tv_ljsy.setText(mineData.getZjmx_ljsy());
            tv_ydsy.setText(mineData.getZjmx_ydsy());
            tv_dssy.setText(mineData.getZjmx_dssy());
        }
    }
}
