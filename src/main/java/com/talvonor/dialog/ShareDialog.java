/*
 * Bottom-sheet dialog that shares either a link or content to one of four platforms, reporting
 * each choice to a ShareListener as a platform and a flag. Before a platform is reported,
 * UMShareAPI checks whether that platform's client is installed; if it is not, a toast appears and
 * the listener is not called. The link choice reports a null platform with isShareUrl true. The
 * full-width bottom layout is applied in show, once the window exists.
 */
package com.talvonor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends Dialog implements View.OnClickListener{

    private TextView shareUrlView;
    private TextView wxView;
    private TextView pyqView;
    private TextView qqView;
    private TextView sinaView;
    private TextView closeView;
    /**
     * Must be an Activity, because onClick casts it for every isInstall check.
     */
    private Context context;

    private ShareListener listener;
    /**
     * Receives (null, true) for the link option and (platform, false) for an installed platform;
     * it is never called for close or for a missing client.
     */
    public interface ShareListener{

        void onShare(SHARE_MEDIA platform, boolean isShareUrl);
    }

    public ShareDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_share);

        // Set before the first show so the animation applies when the dialog enters.
        getWindow().setWindowAnimations(R.style.popanim_buyDirect_style);

        initViews();
    }

    private void initViews(){

        shareUrlView = (TextView) findViewById(R.id.tv_share_url);
        wxView = (TextView) findViewById(R.id.tv_share_wx);
        pyqView = (TextView) findViewById(R.id.tv_share_pyq);
        qqView = (TextView) findViewById(R.id.tv_share_qq);
        sinaView = (TextView) findViewById(R.id.tv_share_sina);
        closeView = (TextView) findViewById(R.id.tv_share_close);

        shareUrlView.setOnClickListener(this);
        wxView.setOnClickListener(this);
        pyqView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        sinaView.setOnClickListener(this);
        closeView.setOnClickListener(this);

    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Zero padding on the decor view lets the content reach both screen edges instead of
        // keeping the window frame's inset.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.tv_share_url:{

                // The listener is optional; the dialog dismisses either way.
                if (listener != null){
                    listener.onShare(null,true);
                }
                dismiss();
                break;
            }
            case R.id.tv_share_wx:{
                // Dismisses before the install check, so when the client is missing only the toast
                // remains on screen.
                dismiss();
                // isInstall needs an Activity; a non-Activity context makes this cast throw.
                boolean isInstall = UMShareAPI.get(context).isInstall((Activity) context,SHARE_MEDIA.WEIXIN);
                if (isInstall){
                    if (listener != null){
                        listener.onShare(SHARE_MEDIA.WEIXIN,false);
                    }
                }else {
                    ToastUtils.show("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\uff01");
                }
                break;
            }
            case R.id.tv_share_pyq:{
                dismiss();
                // Same flow as the WEIXIN case, with the same toast text when the client is
                // missing.
                boolean isInstall = UMShareAPI.get(context).isInstall((Activity) context,SHARE_MEDIA.WEIXIN_CIRCLE);
                if (isInstall){
                    if (listener != null){
                        listener.onShare(SHARE_MEDIA.WEIXIN_CIRCLE,false);
                    }
                }else {
                    ToastUtils.show("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\uff01");
                }
                break;
            }
            case R.id.tv_share_qq:{
                dismiss();
                // Same flow for SHARE_MEDIA.QQ, with its own toast text.
                boolean isInstall = UMShareAPI.get(context).isInstall((Activity) context,SHARE_MEDIA.QQ);
                if (isInstall){
                    if (listener != null){
                        listener.onShare(SHARE_MEDIA.QQ,false);
                    }
                }else {
                    ToastUtils.show("\u8bf7\u5148\u5b89\u88c5QQ\u5ba2\u6237\u7aef\uff01");
                }
                break;
            }
            case R.id.tv_share_sina:{
                dismiss();
                // Same flow for SHARE_MEDIA.SINA.
                boolean isInstall = UMShareAPI.get(context).isInstall((Activity) context,SHARE_MEDIA.SINA);
                if (isInstall){
                    if (listener != null){
                        listener.onShare(SHARE_MEDIA.SINA,false);
                    }
                }else {
                    ToastUtils.show("\u8bf7\u5148\u5b89\u88c5\u65b0\u6d6a\u5fae\u535a\u5ba2\u6237\u7aef\uff01");
                }
                break;
            }
            case R.id.tv_share_close:{
                dismiss();
                break;
            }
        }
    }

    public void setShareListener(ShareListener listener){
        this.listener = listener;
    }
}
