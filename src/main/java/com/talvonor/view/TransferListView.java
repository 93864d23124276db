/*
 * Declares callbacks that pass MDL_TransferList_CG.RightAssignmentListBean lists through showList
 * and showMoreList, toggle loading, and show error, notice or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_TransferList_CG;

import java.util.List;

public interface TransferListView {
    void hideLoading();

    void showError(String str);

    void showList(List<MDL_TransferList_CG.RightAssignmentListBean> list);

    void showLoading();

    void showMoreList(List<MDL_TransferList_CG.RightAssignmentListBean> list);

    void showNotice(String str);

    void showToast(String str);
}
