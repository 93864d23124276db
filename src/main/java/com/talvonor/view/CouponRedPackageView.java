/*
 * Declares callbacks for MDL_Counpon_RedPackage.HbListBean lists, where showPagedList carries an
 * extra int page count beside the list, plus loading, error and toast.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Counpon_RedPackage;

import java.util.List;

public interface CouponRedPackageView {
    void hideLoading();

    void showError(String str);

    void showList(List<MDL_Counpon_RedPackage.HbListBean> list);

    void showLoading();

    void showPagedList(List<MDL_Counpon_RedPackage.HbListBean> list, int pageCount);

    void showToast(String str);
}
