/*
 * Declares callbacks that toggle loading, deliver an MDL_AddRechageCard_General model and a
 * separate HttpResult_n_str result, and show error, toast or notice text.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_n_str;
import com.talvonor.model.MDL_AddRechageCard_General;

public interface RechargeCardView {

    void showLoading();

    void hideLoading();

    void showData(MDL_AddRechageCard_General data);

    void showResult(HttpResult_n_str result);

    void showError(String str);

    void showToast(String str);

    void showNotice(String str);

}
