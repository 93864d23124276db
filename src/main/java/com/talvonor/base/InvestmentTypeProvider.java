/*
 * Builds the fixed term-filter option lists for direct investments and for transfers. Both methods
 * produce the same five entries: an unfiltered option followed by four term buckets, each paired
 * with a rate-range text. Each call returns a new list of new objects, and only the first entry is
 * marked selected.
 */
package com.talvonor.base;

import com.talvonor.model.MDL_ProductDirectPapidInvestment_Type_CG;
import com.talvonor.model.MDL_ProductThansferPapidInvestment_Type_CG;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供投资期限筛选类型
 */
public class InvestmentTypeProvider {

    /**
     * 获取直投期限筛选list，第一项默认选中
     */
    public static List<MDL_ProductDirectPapidInvestment_Type_CG> getDirectInvestmentTypes(){
        // A fresh list and fresh entries are made on every call, so a caller that toggles
        // setSelect on one list does not affect later calls, which again start with only the first
        // entry selected.
        List<MDL_ProductDirectPapidInvestment_Type_CG> mList = new ArrayList();
        MDL_ProductDirectPapidInvestment_Type_CG temp = null;
        // Each index from 0 to 4 matches exactly one branch below, so temp is always assigned
        // before it is added, and the list always holds five entries in this order.
        for (int i = 0; i < 5; i++) {
            if (i == 0){
                // Index 0 is the unfiltered option with an empty rate text, and it is the only
                // entry created selected.
                temp = new MDL_ProductDirectPapidInvestment_Type_CG("全部","","0","0");
                temp.setSelect(true);
            } else if (i == 1) {
                temp = new MDL_ProductDirectPapidInvestment_Type_CG("3个月以内","7.00%~7.50%","0","0");
                temp.setSelect(false);
            } else if (i == 2) {
                temp = new MDL_ProductDirectPapidInvestment_Type_CG("3~6个月","7.50%~8.00%","0","0");
                temp.setSelect(false);
            } else if (i == 3) {
                temp = new MDL_ProductDirectPapidInvestment_Type_CG("6~12个月","8.00%~8.50%","0","0");
                temp.setSelect(false);
            } else if (i == 4) {
                temp = new MDL_ProductDirectPapidInvestment_Type_CG("12个月以上","8.50%以上","0","0");
                temp.setSelect(false);
            }
            mList.add(temp);
        }
        return mList;
    }

    /**
     * 获取转让期限筛选list，第一项默认选中
     */
    public static List<MDL_ProductThansferPapidInvestment_Type_CG> getTransferInvestmentTypes(){
        // Builds the same five entries and default selection as the direct list, but with the
        // transfer model type, so the two lists never share entry objects.
        List<MDL_ProductThansferPapidInvestment_Type_CG> mList = new ArrayList();
        MDL_ProductThansferPapidInvestment_Type_CG temp = null;
        for (int i = 0; i < 5; i++) {
            if (i == 0){
                temp = new MDL_ProductThansferPapidInvestment_Type_CG("全部","","0","0");
                temp.setSelect(true);
            } else if (i == 1) {
                temp = new MDL_ProductThansferPapidInvestment_Type_CG("3个月以内","7.00%~7.50%","0","0");
                temp.setSelect(false);
            } else if (i == 2) {
                temp = new MDL_ProductThansferPapidInvestment_Type_CG("3~6个月","7.50%~8.00%","0","0");
                temp.setSelect(false);
            } else if (i == 3) {
                temp = new MDL_ProductThansferPapidInvestment_Type_CG("6~12个月","8.00%~8.50%","0","0");
                temp.setSelect(false);
            } else if (i == 4) {
                temp = new MDL_ProductThansferPapidInvestment_Type_CG("12个月以上","8.50%以上","0","0");
                temp.setSelect(false);
            }
            mList.add(temp);
        }
        return mList;
    }
}
