/*
 * Declares callbacks for a list of MDL_ChangeDepositoryRecord.ListBean items, where showList and
 * showMoreList share that element type, plus loading, error and toast.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_ChangeDepositoryRecord;

import java.util.List;

public interface ChangeDepositoryRecordView {
    void hideLoading();

    void showError(String str);

    void showList(List<MDL_ChangeDepositoryRecord.ListBean> list);

    void showLoading();

    void showMoreList(List<MDL_ChangeDepositoryRecord.ListBean> list);

    void showToast(String str);
}
