/*
 * Declares screen callbacks that toggle loading, deliver an MDL_AutoInvestment_Flag model, and
 * show error or toast strings.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_AutoInvestment_Flag;

public interface AutoInvestmentFlagView {

    void showLoading();

    void hideLoading();

    void showData(MDL_AutoInvestment_Flag mdl_autoInvestment_flag);

    void showError(String str);

    void showToast(String str);

}
