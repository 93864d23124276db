// Stand-in for the Umeng common SDK (com.umeng.commonsdk), not the real library: settings are accepted, nothing is sent.
package com.umeng.commonsdk;

public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
