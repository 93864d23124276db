/*
 * Asks the server about an update using the app's version name from NumberUtils.getVersionName.
 * When the reply's error id is "0" it hands the MDL_Version_Update reply to the view, and
 * otherwise it toasts the reply's message. Replies arrive through ResultCallback's onResult and
 * onResultError.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.R;
import com.talvonor.api.callback.ResultCallback;
import com.talvonor.api.request.VersionUpdateLoader;
import com.talvonor.view.VersionUpdateView;
import com.talvonor.model.MDL_Version_Update;
import com.talvonor.util.NumberUtils;

public class VersionUpdatePresenter implements ResultCallback{
    private VersionUpdateView view;
    private Context context;
    private VersionUpdateLoader versionModel;

    @Override
    public void onResult(Object o) {
        onVersionResult((MDL_Version_Update) o);
    }

    public VersionUpdatePresenter(VersionUpdateView view, Context context) {
        this.view = view;
        this.context = context;
        this.versionModel = new VersionUpdateLoader();
    }

    /**
     * isLoading only controls the spinner, and the request goes out either way.
     */
    public void checkVersion(boolean isLoading){

        if(isLoading){
            view.showLoading();
        }

        versionModel.requestVersionUpdate(NumberUtils.getVersionName(context),this);

    }

    
    public void onVersionResult(MDL_Version_Update obj){
        view.hideLoading();
        if (obj.getErrorId().equals("0")) {
            view.showData(obj);
        } else {
            view.showToast(obj.getErrorMsg());
        }
    }

    @Override
    public void onResultError(Throwable e) {
        view.hideLoading();
        // Network failures show the generic network-failure string rather than the throwable.
        view.showToast(context.getResources().getString(R.string.network_failure));
    }
}
