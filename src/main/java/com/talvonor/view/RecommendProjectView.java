/*
 * Declares callbacks that toggle loading, pass a list of MDL_HomeRecommedProject_CG.RecommmendList
 * items, and show toast or notice text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_HomeRecommedProject_CG;

import java.util.List;

public interface RecommendProjectView {

    void showLoading();

    void hideLoading();

    void showList(List<MDL_HomeRecommedProject_CG.RecommmendList> data);

    void showToast(String str);

    void showNotice(String str);

}
