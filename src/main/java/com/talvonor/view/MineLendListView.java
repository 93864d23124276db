/*
 * Declares callbacks for MDL_MineLend.InvestmentListBean lists, where showPagedList carries an int
 * page count beside the list, plus loading and error, notice and toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_MineLend;

import java.util.List;

public interface MineLendListView {
    void hideLoading();

    void showError(String str);

    void showList(List<MDL_MineLend.InvestmentListBean> list);

    void showLoading();

    void showNotice(String str);

    void showPagedList(List<MDL_MineLend.InvestmentListBean> list, int pageCount);

    void showToast(String str);
}
