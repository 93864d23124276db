/*
 * Copies bytes from an input stream into a file, with a helper that puts a bundled asset into the
 * app cache directory under the asset name plus a fixed suffix. copyAssetToCache opens the asset
 * and hands the stream to copyStream, which then owns the stream and closes it.
 */
package com.joanzapata.pdfview.d;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies an asset to the cache.
     * The file in the cache may already exist!
     */
    public static File copyAssetToCache(Context context, String asset) throws IOException {
        File cacheFile = new File(context.getCacheDir(), asset + "-pdfview.pdf");
        InputStream inputStream = context.getAssets().open(asset);
        // An existing cache file is overwritten, because FileOutputStream truncates it.
        copyStream(inputStream, cacheFile);
        return cacheFile;
    }

    public static void copyStream(InputStream inputStream, File outputFile) throws IOException {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outputFile);
            int read;
            byte[] bytes = new byte[1024];
            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }
        } finally {
            // The nested finally closes the output even when closing the input throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (outputStream != null)
                    outputStream.close();
            }
        }
    }

}
