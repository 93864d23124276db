/*
 * Declares callbacks for MDL_Company_List.CompanyListBean lists; showPagedList adds an int page
 * count that showList lacks, alongside loading, error and toast.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Company_List;

import java.util.List;

public interface CompanyListView {
    void hideLoading();

    void showError(String str);

    void showList(List<MDL_Company_List.CompanyListBean> list);

    void showLoading();

    void showPagedList(List<MDL_Company_List.CompanyListBean> list, int pageCount);

    void showToast(String str);
}
