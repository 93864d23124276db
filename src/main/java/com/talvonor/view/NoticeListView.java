/*
 * Declares callbacks for MDL_Notice_ex.NewsListBean lists, where showPagedList adds an int page
 * count that showList lacks, plus loading and toast, error and notice text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Notice_ex;

import java.util.List;

public interface NoticeListView {

    void showLoading();

    void hideLoading();

    void showToast(String str);

    void showPagedList(List<MDL_Notice_ex.NewsListBean> list, int pageCount);

    void showError(String str);

    void showList(List<MDL_Notice_ex.NewsListBean> list);

    void showNotice(String str);
}
