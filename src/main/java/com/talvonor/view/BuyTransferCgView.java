/*
 * Declares callbacks that deliver an MDL_BuyTransfer_CG model, toggle loading, show error or toast
 * text, and signal an argument-free refresh.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_BuyTransfer_CG;

public interface BuyTransferCgView {
    void hideLoading();

    void refresh();

    void showData(MDL_BuyTransfer_CG mdlBuyTransferCG);

    void showError(String str);

    void showLoading();

    void showToast(String str);
}
