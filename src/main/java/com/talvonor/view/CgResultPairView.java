/*
 * Declares callbacks that receive HttpResult_CG values through two separate methods, showDetail
 * and showResult, plus loading, error and toast.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;

public interface CgResultPairView {
    void hideLoading();

    void showDetail(HttpResult_CG httpResult_CG);

    void showError(String str);

    void showLoading();

    void showResult(HttpResult_CG httpResult_CG);

    void showToast(String str);
}
