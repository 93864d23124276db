/*
 * Declares screen callbacks that toggle loading, deliver an MDL_RechargeSuccess_General model, and
 * show toast or notice text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_RechargeSuccess_General;

public interface RechargeSuccessView {

    void showLoading();

    void hideLoading();

    void showToast(String str);

    void showData(MDL_RechargeSuccess_General data);

    void showNotice(String str);

}
