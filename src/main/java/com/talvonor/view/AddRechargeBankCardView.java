/*
 * Declares the screen callbacks for loading on and off, an MDL_AddRechargeBankCard_General
 * payload, and error or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_AddRechargeBankCard_General;

public interface AddRechargeBankCardView {

    void showLoading();

    void hideLoading();

    void showData(MDL_AddRechargeBankCard_General data);

    void showError(String str);

    void showToast(String str);

}
