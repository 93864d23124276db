/*
 * Declares callbacks that toggle loading, deliver a list of MDL_Discovery_CG.NewsListBean items,
 * and show error or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Discovery_CG;

import java.util.List;

public interface DiscoveryNewsAltView {

    void showLoading();

    void hideLoading();

    void showList(List<MDL_Discovery_CG.NewsListBean> data);

    void showError(String str);

    void showToast(String str);

}
