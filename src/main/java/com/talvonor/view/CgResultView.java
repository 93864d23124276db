/*
 * Declares callbacks that toggle loading, deliver an HttpResult_CG result, and show error or toast
 * strings.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;

public interface CgResultView {
    void hideLoading();

    void showError(String str);

    void showLoading();

    void showResult(HttpResult_CG httpResult_CG);

    void showToast(String str);
}
