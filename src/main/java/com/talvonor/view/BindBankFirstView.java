/*
 * Declares callbacks for a screen that receives an MDL_BindBankFrist_General model and two
 * separate HttpResult_CG responses, through showDetail and showResult, plus loading and notice,
 * prompt, error and toast text.
 */
package com.talvonor.view;

import com.talvonor.model.HttpResult_CG;
import com.talvonor.model.MDL_BindBankFrist_General;

public interface BindBankFirstView {
    void hideLoading();

    void showData(MDL_BindBankFrist_General mdlBindBankFristGeneral);

    void showDetail(HttpResult_CG httpResult_CG);

    void showError(String str);

    void showLoading();

    void showNotice(String str);

    void showPrompt(String str);

    void showResult(HttpResult_CG httpResult_CG);

    void showToast(String str);
}
