/*
 * Declares callbacks that toggle loading, deliver a list of
 * MDL_HomeRecommedProject_CG.RecommmendList items, and show toast or notice strings.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_HomeRecommedProject_CG;

import java.util.List;

public interface RecommendProjectAltView {

    void showLoading();

    void hideLoading();

    void showList(List<MDL_HomeRecommedProject_CG.RecommmendList> data);

    void showToast(String str);

    void showNotice(String str);

}
