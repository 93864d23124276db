/*
 * Declares callbacks for MDL_Loan_List.BorrowingListBean lists; showPagedList adds an int page
 * count that showList lacks, beside loading, error and toast.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Loan_List;

import java.util.List;

public interface LoanListView {
    void hideLoading();

    void showError(String str);

    void showList(List<MDL_Loan_List.BorrowingListBean> list);

    void showLoading();

    void showPagedList(List<MDL_Loan_List.BorrowingListBean> list, int pageCount);

    void showToast(String str);
}
