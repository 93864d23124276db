/*
 * Declares screen callbacks that toggle loading, deliver an MDL_BuyDirect_CG model, and show error
 * or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_BuyDirect_CG;

public interface BuyDirectView {

    void showLoading();

    void hideLoading();

    void showData(MDL_BuyDirect_CG mdl_buyDirect_cg);

    void showError(String str);

    void showToast(String str);

}
