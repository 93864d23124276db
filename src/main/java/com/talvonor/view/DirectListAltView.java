/*
 * Declares callbacks for MDL_DirectList_CG.InvestmentListBean lists through showList and
 * showMoreList, which share one element type, plus loading and toast, error and notice text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_DirectList_CG;

import java.util.List;

public interface DirectListAltView {

    void showLoading();

    void hideLoading();

    void showList(List<MDL_DirectList_CG.InvestmentListBean> data);

    void showToast(String str);

    void showError(String str);

    void showMoreList(List<MDL_DirectList_CG.InvestmentListBean> list1);

    void showNotice(String str);

}
