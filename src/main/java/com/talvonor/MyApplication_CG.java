package com.talvonor;

import android.app.Application;

import com.talvonor.session.SessionCache;

/**
 * 应用入口，提供全局Context
 */
public class MyApplication_CG extends Application {

    /**
     * APP 运行状态标记：-1 进程未经欢迎页启动（如被系统回收后恢复），WelComeActivity 设置为 0。
     * BaseActivity_CG 读取它决定是否重新从首页启动。
     */
    public static int appRuningStateFlag = -1;

    private static MyApplication_CG instance;

    /**
     * Context for the static helpers that take none (CacheUtils, ToastUtils, StorageDirs).
     */
    public static MyApplication_CG getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getInstance() returns null, so the static helpers can't be used
        // from earlier process startup code.
        instance = this;
        // A gesture saved before the restart turns the gesture check of the welcome screen back on.
        SessionCache.getHandPassword();
    }
}
