/*
 * Declares callbacks that deliver two models through separate methods,
 * MDL_Withdrawals_Frist_General via showData and MDL_Withdrawals_Second_General via showSummary,
 * plus loading and notice, error and toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Withdrawals_Frist_General;
import com.talvonor.model.MDL_Withdrawals_Second_General;

public interface WithdrawalsStepView {
    void hideLoading();

    /**
     * Notice is a separate message channel from error and toast.
     */
    void showNotice(String str);

    void showData(MDL_Withdrawals_Frist_General mdlWithdrawalsFristGeneral);

    void showError(String str);

    void showLoading();

    /**
     * Receives the second model type, so an implementation can render it apart from the data
     * passed to showData.
     */
    void showSummary(MDL_Withdrawals_Second_General mdlWithdrawalsSecondGeneral);

    void showToast(String str);
}
