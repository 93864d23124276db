/*
 * Declares callbacks that toggle loading, pass an MDL_Home_CG model, and show error or toast
 * strings.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Home_CG;

public interface HomeView {

    void showLoading();

    void hideLoading();

    void showData(MDL_Home_CG data);

    void showError(String str);

    void showToast(String str);

}
