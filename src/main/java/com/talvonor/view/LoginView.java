/*
 * Declares screen callbacks that toggle loading, deliver an MDL_Login model, and show error or
 * toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Login;

public interface LoginView {

    void showLoading();

    void hideLoading();

    void showData(MDL_Login mdl_Login);

    void showError(String str);

    void showToast(String str);

}
