/*
 * Declares screen callbacks that toggle loading, deliver an MDL_Lend_GatherDetails model, and show
 * error or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Lend_GatherDetails;

public interface LendGatherDetailsView {

    void showLoading();

    void hideLoading();

    void showData(MDL_Lend_GatherDetails mdlLendGatherDetails);

    void showError(String str);

    void showToast(String str);

}
