/*
 * Declares callbacks for MDL_DirectGatherChild.InvestmentListBean lists via showList and
 * showMoreList, plus loading, refresh and error, notice and toast strings; both list methods take
 * the same element type.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_DirectGatherChild;

import java.util.List;

public interface DirectGatherChildView {
    void hideLoading();

    void refresh();

    void showError(String str);

    void showList(List<MDL_DirectGatherChild.InvestmentListBean> list);

    void showLoading();

    void showMoreList(List<MDL_DirectGatherChild.InvestmentListBean> list);

    void showNotice(String str);

    void showToast(String str);
}
