/*
 * Shows each company row as its name with a logo on the left. The logo comes from a drawable whose
 * name is built from the company id, and the icon is cleared when no such drawable exists.
 */
package com.talvonor.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonor.R;
import com.talvonor.model.MDL_Company_List;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<MDL_Company_List.CompanyListBean, MyBaseViewHolder> {

    @Override
    protected void convert(MyBaseViewHolder holder, MDL_Company_List.CompanyListBean o) {
        bindCompany((MyBaseViewHolder) holder, (MDL_Company_List.CompanyListBean) o);
    }

    public CompanyAdapter(List list) {
        super(R.layout.item_company, list);
    }

    /**
     * 绑定每一个item内容
     */
    protected void bindCompany(MyBaseViewHolder helper, MDL_Company_List.CompanyListBean item) {

        TextView textView = helper.getView(R.id.tv_companyname);
        textView.setText(item.getCompanyName());

        try {
            // For example, company id 12 gives the name company_logo_12, which is searched among
            // this app's drawables.
            String resName = "company_logo_" + item.getCompanyId();
            // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then
            // throws, which lands in the catch below.
            int resId = mContext.getResources().getIdentifier(resName, "drawable", mContext.getPackageName());

            Drawable drawable = mContext.getResources().getDrawable(resId);
            // setCompoundDrawables needs bounds on the drawable to draw it, so they are set to its
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            textView.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception ex) {
            // 没有对应的logo时不显示图标
            textView.setCompoundDrawables(null, null, null, null);
        }

    }

}
