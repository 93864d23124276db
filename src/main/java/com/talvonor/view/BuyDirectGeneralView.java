/*
 * Declares screen callbacks that toggle loading, deliver an MDL_BuyDirect_General model, and show
 * error or toast strings.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_BuyDirect_General;

public interface BuyDirectGeneralView {

    void showLoading();

    void hideLoading();

    void showData(MDL_BuyDirect_General mdl_buyDirect_General);

    void showError(String str);

    void showToast(String str);

}
