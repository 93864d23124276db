/*
 * Declares callbacks for three model types: showData takes MDL_MineTransfer_CG, showSummary takes
 * MDL_MineTransfer_Revoke_CG, and the list methods take MDL_MineTransferList_CG.ZhuanrangListBean
 * items; five string channels carry error, prompt, tip, toast and notice text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_MineTransferList_CG;
import com.talvonor.model.MDL_MineTransfer_CG;
import com.talvonor.model.MDL_MineTransfer_Revoke_CG;

import java.util.List;

public interface MineTransferView {

    void showLoading();

    void hideLoading();

    void showData(MDL_MineTransfer_CG data);

    void showList(List<MDL_MineTransferList_CG.ZhuanrangListBean> list);

    void showSummary(MDL_MineTransfer_Revoke_CG data);

    void showError(String str);

    void showPrompt(String str);

    void showTip(String str);

    void showToast(String str);

    void showNotice(String str);

    /**
     * Takes the same element type as showList but adds an int page count, so callers choose this
     * method when that count is known.
     */
    void showPagedList(List<MDL_MineTransferList_CG.ZhuanrangListBean> list, int pageCount);

}
