/*
 * Declares screen callbacks that toggle loading, deliver an MDL_DirectDetails_CG model, and show
 * toast or notice text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_DirectDetails_CG;

public interface DirectDetailsView {

    void showLoading();

    void hideLoading();

    void showData(MDL_DirectDetails_CG data);

    void showToast(String str);

    void showNotice(String str);

}
