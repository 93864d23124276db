/*
 * Base for pages. onCreate sets the layout from getLayoutId, binds views with ButterKnife,
 * registers the page on the default EventBus and then calls initData; onDestroy dismisses any
 * loading dialog, unregisters and unbinds. At most one loading dialog is tracked in loadingDialog,
 * and cancelling a cancellable one finishes the page while finishOnCancel is true. The toast
 * helpers all route through logMessage to ToastUtils.
 */
package com.talvonor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvonor.MyApplication_CG;
import com.talvonor.dialog.LoadingDialog;
import com.talvonor.dialog.RotatingLoadingDialog;
import com.talvonor.event.ExitAppEvent;
import com.talvonor.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面基类：布局、控件绑定、事件总线、加载框和提示
 */
public abstract class BaseActivity_CG extends AppCompatActivity {

    /** 当前显示的加载框 */
    protected Dialog loadingDialog;
    /** 用户按返回键取消加载框时是否关闭本页 */
    protected boolean finishOnCancel = true;
    /**
     * Null until views are bound and again after onDestroy, so an onCreate that returned early
     * leaves nothing to unbind.
     */
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public static Intent createIntent(Context context, Class<? extends Activity> cls) {
        return new Intent(context, cls);
    }

    /**
     * Same result as createIntent.
     */
    public static Intent newIntent(Context context, Class<? extends Activity> cls) {
        return createIntent(context, cls);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The process was started without the welcome screen (e.g. restored after being killed), so
        // the session is empty; a page that must not run then (MainActivity_CG) restarts the app
        // from startMainActivity and finishes.
        if (MyApplication_CG.appRuningStateFlag == -1) {
            startMainActivity();
            // A page that finished itself in startMainActivity skips the layout, binding,
            // registration and initData; the null and isRegistered checks in onDestroy cover that
            // path.
            if (isFinishing()) {
                return;
            }
        }
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Registered before initData; subclasses with @Subscribe methods do not register themselves.
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    /**
     * 进程未经欢迎页启动时调用，默认不处理
     */
    protected void startMainActivity() {
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so finish runs there whatever thread posted the
     * ExitAppEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAppEvent(ExitAppEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the page.
        dismissLoadingDialog();
        // Guards the early-return path of onCreate, which never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Every toast helper in this class ends here.
     */
    public void logMessage(String message) {
        ToastUtils.show(message);
    }

    public void logMessageResource(int resId) {
        logMessage(getString(resId));
    }

    public void showTip(int resId) {
        logMessageResource(resId);
    }

    public void showToastMessage(String message) {
        logMessage(message);
    }

    /**
     * 可用返回键取消的加载框
     */
    public void showLoading2() {
        openLoadingDialog(new RotatingLoadingDialog(this));
    }

    /**
     * 不可取消的加载框
     */
    public void showLoadingDialog() {
        openLoadingDialog(new LoadingDialog(this));
    }

    private void openLoadingDialog(Dialog dialog) {
        // A request made while a dialog is showing is ignored: the new dialog is dropped and the
        // first one stays. No dialog opens on a finishing page.
        if (isFinishing() || (loadingDialog != null && loadingDialog.isShowing())) {
            return;
        }
        loadingDialog = dialog;
        // Runs only when the dialog is cancelled, for example with the back key;
        // dismissLoadingDialog does not trigger it. Whether a dialog can be cancelled depends on
        // its class.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (finishOnCancel) {
                    finish();
                }
            }
        });
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next openLoadingDialog starts
        // fresh.
        loadingDialog = null;
    }
}
