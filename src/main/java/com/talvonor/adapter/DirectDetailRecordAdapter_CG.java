/*
 * Fills each investment-record row of a project detail screen with the user name, the buy amount
 * and the buy date.
 */
package com.talvonor.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_DirectDetails_CG;
import com.talvonor.util.DateUtils;

import java.util.List;

/**
 * 项目详情-投资记录
 */
public class DirectDetailRecordAdapter_CG extends BaseQuickAdapter<MDL_DirectDetails_CG.RecordListBean, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_DirectDetails_CG.RecordListBean o) {
        bindRecord((MyBaseViewHolder) holder, (MDL_DirectDetails_CG.RecordListBean) o);
    }

    public DirectDetailRecordAdapter_CG(List list) {
        super(R.layout.item_directdetail_record, list);
    }

    protected void bindRecord(MyBaseViewHolder helper, MDL_DirectDetails_CG.RecordListBean item) {


        TextView tv_mobile = helper.getView(R.id.tv_mobile);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_date = helper.getView(R.id.tv_date);

        // Any exception while setting the three texts is logged under the class name. Views set
        // before the throw keep their new text, and later ones keep their earlier text.
        try {
            tv_mobile.setText(item.getUserName());// 手机号
            // Prefixing "" turns whatever getBuyAmount returns into its string form; an object
            // value of null shows as the text "null".
            tv_money.setText("" + item.getBuyAmount());// 金额
            tv_date.setText(DateUtils.formatDate("yyyy-MM-dd", item.getBuyTime()));// 日期
        } catch (Exception ex) {
            Log.e(this.getClass().getName(), ex.toString());
        }
    }

}
