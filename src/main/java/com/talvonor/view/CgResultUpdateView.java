/*
 * Declares callbacks that receive HttpResult_CG values via showDetail and showResult, toggle
 * loading, and show notice, prompt or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;

public interface CgResultUpdateView {
    void hideLoading();

    void showDetail(HttpResult_CG httpResult_CG);

    void showLoading();

    void showNotice(String str);

    void showPrompt(String str);

    void showResult(HttpResult_CG httpResult_CG);

    void showToast(String str);
}
