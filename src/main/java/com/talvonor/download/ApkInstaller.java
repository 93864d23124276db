/*
 * Downloads an update APK with the system DownloadManager into the app's external Downloads folder
 * and opens the installer when the download completes. download stores the download id and version
 * code in private SharedPreferences; the receiver set up by register matches completion broadcasts
 * against that stored id and installs only successful downloads. checkInstall deletes a leftover
 * file unless it is newer than the installed app. The state lives in the static receiver and in
 * the preferences, so the automatic install needs register to have run before the download
 * finishes.
 */
package com.talvonor.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * 用系统下载管理器下载新版本安装包，下载完成后打开安装界面
 */
public class ApkInstaller {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    private static final String PREFS = "apk_installer";
    private static final String KEY_DOWNLOAD_ID = "download_id";
    private static final String KEY_VERSION_CODE = "version_code";
    /**
     * Only one receiver is held at a time, statically, and it is registered on the application
     * context so it outlives the calling page.
     */
    private static BroadcastReceiver receiver;

    /**
     * 监听下载完成
     */
    public static void register(Context context) {
        // Repeated register calls are ignored while a receiver is held.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // -1 is the default when the extra or the stored id is missing; the id match
                // ignores completions of any other download.
                if (id != -1 && id == prefs(context).getLong(KEY_DOWNLOAD_ID, -1) && isSuccessful(context, id)) {
                    install(context, id);
                }
            }
        };
        context.getApplicationContext().registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public static void unregister(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 启动时检查：已下载的安装包不比当前版本新（已安装或已过期）时删除它
     */
    public static void checkInstall(Context context, String fileName) {
        File file = apkFile(context, fileName);
        if (file == null || !file.exists()) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        // getPackageArchiveInfo gives null for an unreadable or partial file, which then falls
        // through to deletion.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), 0);
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), 0);
            // Example: an archive versionCode of 12 over an installed 11 keeps the file; 11 or
            // lower, or a null archive, deletes it.
            if (archive != null && archive.versionCode > installed.versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Own package is always installed.
        }
        file.delete();
        // The stored id and version are removed along with the file, so the next download starts
        // without a record.
        prefs(context).edit().remove(KEY_DOWNLOAD_ID).remove(KEY_VERSION_CODE).apply();
    }

    /**
     * 下载安装包；同一版本已下载完成时直接安装
     */
    public static void download(Context context, String url, String title, int versionCode, String fileName) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        SharedPreferences prefs = prefs(context);
        long lastId = prefs.getLong(KEY_DOWNLOAD_ID, -1);
        File file = apkFile(context, fileName);
        // A stored id means an earlier download. It is reused only when it has the same
        // versionCode, finished successfully and its file still exists; otherwise it is removed.
        if (lastId != -1) {
            if (prefs.getInt(KEY_VERSION_CODE, -1) == versionCode && isSuccessful(context, lastId)
                    && file != null && file.exists()) {
                install(context, lastId);
                return;
            }
            // Removes the earlier download and its file.
            dm.remove(lastId);
        }
        // Clears any file left at the target name before the new request.
        if (file != null && file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType(APK_MIME_TYPE);
        // The system notification is shown during the download and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        long id = dm.enqueue(request);
        // Saved after enqueue so the receiver and the next download can recognise this id.
        prefs.edit().putLong(KEY_DOWNLOAD_ID, id).putInt(KEY_VERSION_CODE, versionCode).apply();
    }

    private static void install(Context context, long downloadId) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may not be an activity, as in the receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // file:// Uris may not leave the app from Android 7.0; the download provider's
            // content Uri is readable by the installer with the grant.
            intent.setDataAndType(dm.getUriForDownloadedFile(downloadId), APK_MIME_TYPE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            String localUri = localUri(context, downloadId);
            // Without a local Uri there is nothing to open, so no installer starts.
            if (localUri == null) {
                return;
            }
            intent.setDataAndType(Uri.parse(localUri), APK_MIME_TYPE);
        }
        context.startActivity(intent);
    }

    private static boolean isSuccessful(Context context, long downloadId) {
        Cursor cursor = query(context, downloadId);
        if (cursor == null) {
            return false;
        }
        try {
            // Returns false when the record is missing, so a removed download counts as not
            // successful.
            return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }

    private static String localUri(Context context, long downloadId) {
        Cursor cursor = query(context, downloadId);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)) : null;
        } finally {
            cursor.close();
        }
    }

    private static Cursor query(Context context, long downloadId) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Filtering by id leaves at most one row in the cursor.
        return dm.query(new DownloadManager.Query().setFilterById(downloadId));
    }

    private static File apkFile(Context context, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable; callers then skip
        // all file checks.
        return dir == null ? null : new File(dir, fileName);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
