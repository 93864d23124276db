/*
 * Binds each transfer record to one item_mine_transfer row: the project name, three amounts, a
 * return-period line and a state button. The constructor's mode decides how the amounts are
 * rendered. bindTransfer derives the button label from the record's buy type, assignment id and
 * status fields, and picks one of two looks through applyButtonStyle. The button is registered as
 * a child click target, so the hosting screen gets taps through the adapter's item-child click
 * listener.
 */
package com.talvonor.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.util.DateUtils;
import com.talvonor.util.NumberUtils;
import com.talvonor.model.MDL_MineTransferList_CG;

import java.util.List;

public class MineTransferAdapter extends BaseQuickAdapter<MDL_MineTransferList_CG.ZhuanrangListBean, MyBaseViewHolder> {

    /**
     * Set once in the constructor. 0 formats the three amounts to two decimals and 1 shows the
     * strings as received; any other value leaves those three views untouched.
     */
    private int mode=0;

    @Override
    protected void convert(MyBaseViewHolder helper, MDL_MineTransferList_CG.ZhuanrangListBean item) {
        // The library calls convert for every row it binds, and all the work happens in
        // bindTransfer.
        bindTransfer((MyBaseViewHolder) helper, (MDL_MineTransferList_CG.ZhuanrangListBean) item);
    }

    public MineTransferAdapter(List<MDL_MineTransferList_CG.ZhuanrangListBean> list,int mode) {
        super(R.layout.item_mine_transfer, list);
        this.mode=mode;
    }

    protected void bindTransfer(MyBaseViewHolder holder, MDL_MineTransferList_CG.ZhuanrangListBean bean) {
        TextView tv_projectname;
        TextView tv_sellAmount;
        TextView tv_assignmentValue;
        TextView tv_sellPrice;
        TextView tv_qxdxtime;
        TextView tv_transfer_state;

        tv_projectname = holder.getView(R.id.tv_projectname);
        tv_sellAmount = holder.getView(R.id.tv_sellAmount);
        tv_assignmentValue = holder.getView(R.id.tv_assignmentValue);
        tv_sellPrice = holder.getView(R.id.tv_sellPrice);
        tv_qxdxtime = holder.getView(R.id.tv_qxdxtime);
        tv_transfer_state = holder.getView(R.id.tv_transfer_state);

        tv_projectname.setText(bean.getInvestmentName());

        if (mode==0){
            tv_sellAmount.setText(String.format("%.2f", NumberUtils.toDouble(bean.getSellAmount())));
            tv_assignmentValue.setText("债权价值  "+String.format("%.2f", NumberUtils.toDouble(bean.getAssignmentValue())));
            tv_sellPrice.setText("转让价格  "+String.format("%.2f", NumberUtils.toDouble(bean.getSellPrice())));
        }
        else if (mode==1){
            tv_sellAmount.setText( bean.getSellAmount() );
            tv_assignmentValue.setText("债权价值  "+bean.getAssignmentValue());
            tv_sellPrice.setText("转让价格  "+bean.getSellPrice());
        }


        // Both ends of the return period are formatted as yyyy-MM-dd and placed into the resource
        // format string, and the end date gets a leading space.
        String start = DateUtils.formatDate("yyyy-MM-dd", bean.getReturnStartTime());
        String stop = DateUtils.formatDate("yyyy-MM-dd", bean.getReturnEndTime());
        String source = String.format(mContext.getResources().getString(R.string.mine_tranfer_starttimeandendtime),
                start, " " + stop);

        // The builder holds the formatted text with no spans attached.
        SpannableStringBuilder styled = new SpannableStringBuilder();
        styled.append(source);
        tv_qxdxtime.setText(styled);

        // The branches are tried in order and the first match wins. The first needs an assignment
        // id of exactly "0", so it cannot overlap the later ones, which all need an id that parses
        // above 0. Example: id "12" with assignment status "4" reaches the third branch and shows
        // a grey "已成交"; id "12" with status "5" falls through to the grey "不可转".
        if (bean.getBuyType().equals("1") && bean.getAssignmentId().equals("0") && bean.getInvestmentStatus().equals("8") && bean.getKzrFlag().equals("1")) {
            applyButtonStyle(mContext, tv_transfer_state, 1);
            tv_transfer_state.setText("可转让");
        } else if (NumberUtils.toLong(bean.getAssignmentId()) > 0 && bean.getAssignmentStatus().equals("1")) {
            applyButtonStyle(mContext, tv_transfer_state, 1);
            tv_transfer_state.setText("转让中");
        } else if (NumberUtils.toLong(bean.getAssignmentId()) > 0 && bean.getAssignmentStatus().equals("4")) {
            applyButtonStyle(mContext, tv_transfer_state, 0);
            tv_transfer_state.setText("已成交");
        } else if (NumberUtils.toLong(bean.getAssignmentId()) > 0 && bean.getAssignmentStatus().equals("2")) {
            applyButtonStyle(mContext, tv_transfer_state, 0);
            tv_transfer_state.setText("已失效");
        } else if (NumberUtils.toLong(bean.getAssignmentId()) > 0 && bean.getAssignmentStatus().equals("3")) {
            applyButtonStyle(mContext, tv_transfer_state, 0);
            tv_transfer_state.setText("已失效");
        } else {
            applyButtonStyle(mContext, tv_transfer_state, 0);
            tv_transfer_state.setText("不可转");
        }
        // The click is registered on every row, which makes grey rows clickable again;
        // Act_Mine_Transfer acts only on the two orange states.
        holder.addOnClickListener(R.id.tv_transfer_state);
    }

    //状态==》是否为可点击状态
    private void applyButtonStyle(Context context, View view, int status) {
        // Status 0 gives the grey background and makes the view non-clickable; any other value
        // gives the bg_mine_transfer background and makes it clickable.
        if (status == 0) {
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_mine_transfer_gray));
            view.setClickable(false);
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_mine_transfer));
            view.setClickable(true);
        }
    }


}
