// Stand-in for Umeng push in-app messages (com.umeng.message.inapp), not the real library:
// keeps its settings; no message is fetched.
package com.umeng.message.inapp;

import android.content.Context;

public class InAppMessageManager {

    private static InAppMessageManager instance;
    private boolean debugMode;
    private String mainActivityPath;

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    public void setInAppMsgDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** The activity (class name) that the splash activity opens when it is done. */
    public void setMainActivityPath(String mainActivityPath) {
        this.mainActivityPath = mainActivityPath;
    }

    String getMainActivityPath() {
        return mainActivityPath;
    }
}
