/*
 * Declares callbacks for MDL_Investment_RedPackage.HbListBean lists through showList and
 * showMoreList, which take the same element type, plus loading, error and toast.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Investment_RedPackage;

import java.util.List;

public interface InvestmentRedPackageView {
    void hideLoading();

    void showError(String str);

    void showList(List<MDL_Investment_RedPackage.HbListBean> list);

    void showLoading();

    void showMoreList(List<MDL_Investment_RedPackage.HbListBean> list);

    void showToast(String str);
}
