/*
 * Holds a singleton on the application context that reports whether the system downloads provider
 * package is enabled. When it is not, the singleton opens its settings screen so the user can
 * enable it again.
 */
package com.talvonor.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * 检查系统下载管理器是否可用，不可用时打开其设置页
 */
public class DownloadManagerHelper {

    private static final String DOWNLOADS_PACKAGE = "com.android.providers.downloads";
    private static DownloadManagerHelper instance;
    /**
     * The application context, so the singleton never holds an activity.
     */
    private final Context context;

    private DownloadManagerHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManagerHelper getInstance(Context context) {
        // Only the first caller's context is used; synchronized keeps two threads from each
        // creating an instance.
        if (instance == null) {
            instance = new DownloadManagerHelper(context);
        }
        return instance;
    }

    /**
     * 下载管理器是否已启用（用户可在设置中停用它）
     */
    public boolean isAvailable() {
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting(DOWNLOADS_PACKAGE);
            // DEFAULT and ENABLED count as available; each of the three disabled states does not.
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (IllegalArgumentException e) {
            // The package does not exist on this device.
            return false;
        }
    }

    /**
     * 打开下载管理器的应用详情页，让用户启用它
     */
    public void requestEnable() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + DOWNLOADS_PACKAGE));
        // Needed because the application context starts the activity outside any activity task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When the details screen cannot be resolved, the fallback opens the full list of
            // apps.
            context.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
