// Stand-in for Umeng push in-app messages (com.umeng.message.inapp), not the real library: a splash
// activity that shows no message (none is fetched); it runs the subclass's pre-processing, then opens
// the main activity path when that activity exists, and closes.
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengSplashMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!onCustomPretreatment()) {
            String path = InAppMessageManager.getInstance(this).getMainActivityPath();
            Intent main = path == null ? null : new Intent().setClassName(this, path);
            if (main != null && main.resolveActivity(getPackageManager()) != null) {
                startActivity(main);
            }
        }
        finish();
    }

    /** @return true when the subclass has handled the start itself */
    public boolean onCustomPretreatment() {
        return false;
    }
}
