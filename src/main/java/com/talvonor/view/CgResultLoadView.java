/*
 * Declares callbacks that toggle loading, deliver an HttpResult_CG result, and show error or toast
 * text.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;

public interface CgResultLoadView {
    void hideLoading();

    void showError(String error);

    void showLoading();

    void showResult(HttpResult_CG httpResult_CG);

    void showToast(String str);
}
