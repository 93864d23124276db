/*
 * Declares screen callbacks that toggle loading, deliver an MDL_Login_CG model, and show error or
 * toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Login_CG;

public interface LoginCgView {

    void showLoading();

    void hideLoading();

    void showData(MDL_Login_CG mdl_Login);

    void showError(String str);

    void showToast(String str);

}
