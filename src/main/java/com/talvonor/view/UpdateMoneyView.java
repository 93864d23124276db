/*
 * Declares callbacks that toggle loading, deliver an MDL_User_UpdateMoney_General model, and show
 * toast or prompt text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_User_UpdateMoney_General;

public interface UpdateMoneyView {
    void showLoading();

    void hideLoading();

    void showToast(String str);

    void showData(MDL_User_UpdateMoney_General data);

    void showPrompt(String msg);
}
