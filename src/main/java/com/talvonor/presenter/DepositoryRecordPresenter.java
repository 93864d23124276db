/*
 * Loads the user's depository change records for ChangeDepositoryRecordView and decides whether a
 * successful result replaces the list or is appended to it. loadRecords stores that choice in
 * isIncoming before sending the request, and onRecordResult reads it when the response comes back
 * through onResult.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.api.callback.ResultCallback;
import com.talvonor.api.request.ChangeDepositoryRecordLoader;
import com.talvonor.view.ChangeDepositoryRecordView;
import com.talvonor.session.UserSession;
import com.talvonor.model.MDL_ChangeDepositoryRecord;

public class DepositoryRecordPresenter implements ResultCallback{
    private ChangeDepositoryRecordView view;
    private ChangeDepositoryRecordLoader api;
    private Context context;
    private boolean isIncoming = true;//进件

    public DepositoryRecordPresenter(Context context, ChangeDepositoryRecordView view) {
        this.context = context;
        this.view = view;
        api = new ChangeDepositoryRecordLoader();
    }

    /**
     * The flag is overwritten on every call, so overlapping requests all use the value from the
     * latest call. The request itself carries only the userId.
     */
    public void loadRecords(boolean incoming, boolean refresh) {
        if (refresh) {
            view.showLoading();
        }

        isIncoming = incoming;
        api.requestChangeDepositoryRecord(UserSession.userId,this);

    }

    @Override
    public void onResult(Object response) {
        onRecordResult((MDL_ChangeDepositoryRecord) response);
    }
    public void onRecordResult(MDL_ChangeDepositoryRecord result) {
        if (result.getErrorId().equals("0")) {
            //判断是不是进件
            if (isIncoming) {
                view.showList(result.getList());//显示到控件上

            } else {
                view.showMoreList(result.getList());//加载更多

            }

        } else {
            // On success the view hides the spinner once the list is built; a server error hides
            // it here.
            view.hideLoading();
            view.showError(result.getErrorMsg());//失败提示

        }
    }

    @Override
    public void onResultError(Throwable ex) {
        // A network failure only hides the spinner; no error is shown.
        view.hideLoading();
    }
}
