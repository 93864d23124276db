/*
 * Declares screen callbacks that toggle loading, deliver an MDL_TransferDatails_CG model, and show
 * toast or notice text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_TransferDatails_CG;

public interface TransferDetailsView {

    void showLoading();

    void hideLoading();

    void showData(MDL_TransferDatails_CG data);

    void showToast(String str);

    void showNotice(String str);

}
