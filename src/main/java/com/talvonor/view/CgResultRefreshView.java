/*
 * Declares callbacks that toggle loading, hand over an HttpResult_CG through showResult, and show
 * error or toast strings.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;

public interface CgResultRefreshView {
    void hideLoading();

    void showError(String str);

    void showLoading();

    void showResult(HttpResult_CG httpResult_CG);

    void showToast(String str);
}
