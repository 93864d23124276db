/*
 * Lets the user either take a photo with the camera or pick one from the gallery, launching both
 * through the owning activity with startActivityForResult. onCreate sets up a transparent,
 * animated window, and setupViews inflates the menu and wires its three entries. For the camera
 * path, createImageUri checks the write-storage permission, inserts a MediaStore row and returns
 * its Uri. That Uri is kept in the static UserSession.sharedUri and passed to the camera as its
 * output target. Each entry cancels the dialog after acting, except the camera entry when no
 * usable Uri was produced.
 */
package com.talvonor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.session.UserSession;
import com.talvonor.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoPickDialog extends Dialog {

    protected Context context;
    protected WindowManager.LayoutParams layoutParams;

    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;
    /**
     * Used as the launcher for both intents, so their results come back to this activity under
     * request codes 5001 and 5002.
     */
    private BaseActivity_CG activity;

    public PhotoPickDialog(Context context, BaseActivity_CG activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any content is set, and setContentView only happens later in setupViews;
        // Android rejects window features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.drawable.transparent_bg);

        window.setWindowAnimations(R.style.popanim_buyDirect_style);

        layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);

        if (null != layoutParams) {
            // MATCH_PARENT height lets the window span the full screen height, with the menu
            // placed by gravity.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;//居中显示
        }
        setupViews(activity);

    }

    /**
     * Inflates with a null parent, so the root keeps no layout params until setContentView
     * attaches it to the window.
     */
    private void setupViews(final Activity activity) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_setting_head, null);
        cameraView = (TextView) layout.findViewById(R.id.tv_camera);
        albumView = (TextView) layout.findViewById(R.id.tv_Album);
        cancelView = (TextView) layout.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // createImageUri returns an empty Uri when the permission is missing and null when
                // the insert fails. Both cases return here without launching the camera, and the
                // dialog stays open.
                UserSession.sharedUri = createImageUri(activity);
                if (UserSession.sharedUri == null || UserSession.sharedUri.toString().isEmpty()) {
                    return;
                }
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //将拍照结果保存至该Uri中
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, UserSession.sharedUri);
                // Request code 5001 is what tells the activity's onActivityResult that this is a
                // camera result rather than a gallery pick (5002).
                activity.startActivityForResult(takePhotoIntent, 5001);
                cancel();
            }
        });
        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // setDataAndType keeps both the data Uri and the MIME type; calling setType alone
                // would clear the data that the constructor set.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, 5002);
                cancel();

            }
        });
        setContentView(layout);
        // Changes the CENTER gravity set in onCreate to BOTTOM on the same attributes object.
        layoutParams.gravity = Gravity.BOTTOM;//底部显示

    }

    /**
     * Returns the Uri of a new JPEG row in MediaStore, an empty Uri when the write permission is
     * not granted, or null if the insert yields nothing. The one-element array only holds the
     * result.
     */
    public static Uri createImageUri(Context context) {

        final Uri[] imageFilePath = {null};
        // 0 is PackageManager.PERMISSION_GRANTED.
        boolean isExternalStorageWriteable = ContextCompat.checkSelfPermission(context,"android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (!isExternalStorageWriteable){
            // The cast needs the context to be an Activity. The permission result arrives later
            // and asynchronously, so this call still returns the empty Uri and the user has to tap
            // again after granting.
            ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            imageFilePath[0] = Uri.parse("");
            ToastUtils.show("\u8bf7\u5148\u83b7\u53d6\u5199\u5165SDCard\u6743\u9650");
        }else {
            final String state = Environment.getExternalStorageState();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            long dateTaken = System.currentTimeMillis();
            String filename = format.format(new Date(dateTaken));
            filename = UserSession.getCommonUser().getUserAccount() + "_";
            // Three columns: display name, capture time in epoch milliseconds, and the JPEG MIME
            // type.
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            // When storage is mounted the row goes into the external images table, otherwise into
            // the internal one.
            if (state.equals(Environment.MEDIA_MOUNTED))
                imageFilePath[0] = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            else
                imageFilePath[0] = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        Log.i("", "\u751f\u6210\u7684\u7167\u7247\u8f93\u51fa\u8def\u5f84\uff1a" + String.valueOf(imageFilePath[0]));

        return imageFilePath[0];
    }
}
