package com.talvonor.util;

import com.talvonor.MyApplication_CG;

import java.io.File;

/**
 * 应用目录
 */
public class StorageDirs {

    /**
     * Directory for the RxCache of api responses, under the app cache dir; created if missing.
     */
    public static File getApiCacheDir() {
        File dir = new File(MyApplication_CG.getInstance().getCacheDir(), "api_cache");
        // The result is ignored. mkdirs also returns false when the directory already exists.
        dir.mkdirs();
        return dir;
    }
}
