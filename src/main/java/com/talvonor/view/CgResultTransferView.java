/*
 * Declares callbacks that receive HttpResult_CG values via showDetail and showResult, toggle
 * loading, and show error, notice or toast strings.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;

public interface CgResultTransferView {
    void hideLoading();

    void showDetail(HttpResult_CG httpResult_CG);

    void showError(String str);

    void showLoading();

    void showNotice(String str);

    void showResult(HttpResult_CG httpResult_CG);

    void showToast(String str);
}
