/*
 * Declares callbacks for two models, MDL_Recharge_CG through showData and
 * MDL_WithdrawalsBalance_CG through showSummary, plus loading and notice, prompt, tip and toast
 * text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Recharge_CG;
import com.talvonor.model.MDL_WithdrawalsBalance_CG;

public interface RechargeWithdrawalsView {
    void hideLoading();

    void showData(MDL_Recharge_CG mdlRechargeCG);

    void showLoading();

    void showNotice(String str);

    void showPrompt(String str);

    void showSummary(MDL_WithdrawalsBalance_CG mdlWithdrawalsBalanceCG);

    void showTip(String str);

    void showToast(String str);
}
