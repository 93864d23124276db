/*
 * Declares callbacks that toggle loading, deliver an MDL_MineTransfer_Sellprice model, and show
 * prompt, alert or tip text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_MineTransfer_Sellprice;

public interface TransferSellPriceView {

    void showLoading();

    void hideLoading();

    void showData(MDL_MineTransfer_Sellprice data);

    void showPrompt(String str);

    void showAlert(String str);

    void showTip(String str);
}
