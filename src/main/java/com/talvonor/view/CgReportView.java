/*
 * Declares callbacks that toggle loading, deliver an HttpResult_CG through showReport, and show
 * toast or tip text.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;

public interface CgReportView {

    void showLoading();

    void hideLoading();

    void showToast(String str);

    void showReport(HttpResult_CG result);

    void showTip(String str);

}
