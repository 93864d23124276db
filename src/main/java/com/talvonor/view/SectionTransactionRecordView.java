/*
 * Declares callbacks for lists of MDL_Section_TransactionRecord_CG items, where showPagedList and
 * showMorePagedList each take a list plus an int, alongside loading and error, notice and toast
 * text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Section_TransactionRecord_CG;

import java.util.List;

public interface SectionTransactionRecordView {
    void hideLoading();

    void showError(String str);

    void showLoading();

    void showMorePagedList(List<MDL_Section_TransactionRecord_CG> list, int i);

    void showNotice(String str);

    void showPagedList(List<MDL_Section_TransactionRecord_CG> list, int pageCount);

    void showToast(String str);
}
