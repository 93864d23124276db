/*
 * Declares callbacks that toggle loading, deliver an HttpResult_CG result, and show notice or
 * toast text.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;

public interface CgResultAckView {
    void hideLoading();

    void showLoading();

    void showNotice(String str);

    void showResult(HttpResult_CG httpResult_CG);

    void showToast(String str);
}
