/*
 * Declares screen callbacks that toggle loading, deliver an MDL_BuyThransfer_General model, and
 * show error or toast strings.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_BuyThransfer_General;

public interface BuyTransferGeneralView {
    void hideLoading();

    void showData(MDL_BuyThransfer_General mdlBuyThransferGeneral);

    void showError(String str);

    void showLoading();

    void showToast(String str);
}
