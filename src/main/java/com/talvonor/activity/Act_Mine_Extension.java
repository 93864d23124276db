/*
 * Shows the user's invitation QR code and invite count, and lets them share or copy the invite
 * link. initData asks ExtensionPresenter to load the data. showData stores the result, prints the
 * count and renders the link as a QR bitmap sized to the image view's width. The share button
 * opens ShareDialog, and its choice either copies the link or sends it through UMeng as a web card
 * whose outcome goes to shareListener. onActivityResult and onDestroy pass lifecycle events on to
 * UMShareAPI.
 */
package com.talvonor.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.dialog.ShareDialog;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_Extension_CG;
import com.talvonor.presenter.ExtensionPresenter;
import com.talvonor.view.ExtensionView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class Act_Mine_Extension extends BaseActivity_CG implements ExtensionView {
    @BindView(R.id.iv_extension_back)
    ImageButton iv_extension_back;//返回
    @BindView(R.id.iv_extension_qrcode)//二维码图片
            ImageView iv_extension_qrcode;
    @BindView(R.id.tv_TjCount)//累计人数
            TextView tv_TjCount;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    ExtensionPresenter presenter;
    /**
     * Set only by showData; until then it is null and share choices do nothing.
     */
    MDL_Extension_CG extensionData;

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_Mine_Extension.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_extension;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new ExtensionPresenter(this, this);
        presenter.loadExtension(false);//加载任务二维码入口
    }

    @OnClick({R.id.iv_extension_back, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_extension_back:
                finish();
                break;
            case R.id.iv_share:
                final ShareDialog xwShareDialog = new ShareDialog(Act_Mine_Extension.this);
                xwShareDialog.setShareListener(new ShareDialog.ShareListener() {
                    @Override
                    public void onShare(SHARE_MEDIA shareMedia, boolean isCopyLink) {
                        // Without loaded data or a non-empty link, the dialog choice is ignored
                        // silently.
                        if (extensionData != null && StringUtils.isNotEmpty(extensionData.getTjURL())) {
                            if (isCopyLink) {
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // The link is copied as plain text with no label.
                                cm.setPrimaryClip(ClipData.newPlainText(null, extensionData.getTjURL()));
                                logMessage("已复制到剪切板");
                            } else {
                                // A null platform with isCopyLink false shares nothing. The card
                                // uses the app launcher icon as its thumbnail along with the fixed
                                // title and description.
                                if (shareMedia != null) {
                                    UMImage image = new UMImage(Act_Mine_Extension.this, R.mipmap.ic_launcher);//资源文件
                                    UMWeb web = new UMWeb(extensionData.getTjURL());
                                    web.setTitle("蜗牛君来了");
                                    web.setThumb(image);
                                    web.setDescription("蜗牛君给你送来一个漂亮的小姐姐，戳我领取！");
                                    new ShareAction(Act_Mine_Extension.this)
                                            .withMedia(web)
                                            .setPlatform(shareMedia)
                                            .setCallback(shareListener)
                                            .share();
                                }
                            }
                        }
                    }
                });
                xwShareDialog.show();
                break;
        }
    }

    /*********************************************确定下面为回调监听***********************************************************************************/
    private UMShareListener shareListener = new UMShareListener() {//分享回调
        // onStart and onCancel are left empty, so only success and error give the user feedback.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(Act_Mine_Extension.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error toast appends the throwable's message, which reads "null" when the SDK
            // gives none.
            Toast.makeText(Act_Mine_Extension.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the UMeng SDK finish shares that went through another app and
        // came back here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing after super lets the SDK drop this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    /*********************************************确定上面方式为回调监听***********************************************************************************/

    @Override
    public void showData(MDL_Extension_CG extension) {
        // The null check skips a late response after the views are unbound. The bitmap is square,
        // using the image view's width for both sides, and that width is 0 if the view has not
        // been laid out yet. A failed encode in createQrBitmap returns null, which clears the
        // image instead of throwing.
        if (tv_TjCount != null) {
            extensionData = extension;
            tv_TjCount.setText("累计邀请人数: " + extensionData.getTjCount() + "人");
            if (StringUtils.isNotEmpty(extensionData.getTjURL())) {
                try {
                    Bitmap qrImg = createQrBitmap(extensionData.getTjURL(),
                            iv_extension_qrcode.getWidth(),
                            iv_extension_qrcode.getWidth());
                    iv_extension_qrcode.setImageBitmap(qrImg);
                } catch (Exception e) {
                    Log.e("createBitmap", e.toString());
                }
            }
        }
    }

    /**
     * @param url     url
     * @param codeSize 二维码宽高
     * @return 二维码图片
     * @throws WriterException    异常
     * @throws UnsupportedEncodingException 异常
     */
    public static Bitmap encodeQrCode(String url, int codeSize) throws WriterException,
            UnsupportedEncodingException {
        // 生成二维矩阵,编码时指定大小
        BitMatrix matrix = new MultiFormatWriter().encode(url,
                BarcodeFormat.QR_CODE, codeSize, codeSize, createQrHints());
        // Encodes with the UTF-8 and high-correction hints from createQrHints and turns the matrix
        // straight into a bitmap without cropping; encoding errors propagate as WriterException.
        return matrixToBitmap(matrix);
    }

    private static Hashtable<EncodeHintType, Object> createQrHints() {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        // 字符转码格式设置
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 容错级别设置
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        return hints;
    }

    /**
     * Fills a row-major pixel array at index h * width + w, with opaque black for set modules and
     * white otherwise; in a 3-wide matrix, cell (2,1) lands at index 5.
     */
    private static Bitmap matrixToBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // 二维矩阵转为一维像素数组
        int[] pixels = new int[width * height];
        for (int h = 0; h < height; h++) {
            int offset = h * width;
            for (int w = 0; w < width; w++) {
                if (matrix.get(w, h)) {
                    pixels[offset + w] = Color.BLACK;
                } else {
                    pixels[offset + w] = Color.WHITE;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        // 像素数据生成图片
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Used by showData. Encodes with QRCodeWriter, crops the matrix to the bounds of its dark
     * modules, then paints it into an ARGB_8888 bitmap, so the bitmap's size follows the cropped
     * matrix rather than the requested width and height. Any exception yields null.
     */
    public static Bitmap createQrBitmap(String text, int qrCodeWidth, int qrCodeHeight) {
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            // 容错级别设置 H:30%
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 边距
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(
                    text, BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeHeight);
            // 去除白边
            bitMatrix = cropQrMatrix(bitMatrix);
            // Pixels are stored row by row with a stride equal to the cropped width, matching the
            // stride passed to setPixels below.
            int[] pixels = new int[bitMatrix.getWidth() * bitMatrix.getHeight()];
            for (int y = 0; y < bitMatrix.getHeight(); y++) {
                for (int x = 0; x < bitMatrix.getWidth(); x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * bitMatrix.getWidth() + x] = 0xff000000;
                    } else {
                        pixels[y * bitMatrix.getWidth() + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitMatrix.getWidth(),
                    0, 0, bitMatrix.getWidth(), bitMatrix.getHeight());
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    private static BitMatrix cropQrMatrix(BitMatrix bm) {
        // getEnclosingRectangle gives the left, top, width and height of the dark modules. With
        // {20, 20, 260, 260}, the new matrix is 261 by 261 and copies source columns and rows 20
        // through 280 to 0 through 260.
        int[] bitmapRect = bm.getEnclosingRectangle();
        int paddingWidth = bitmapRect[2] + 1;
        int paddingHeight = bitmapRect[3] + 1;
        BitMatrix newMatrix = new BitMatrix(paddingWidth, paddingHeight);
        newMatrix.clear();
        for (int i = 0; i < paddingWidth; i++) {
            for (int j = 0; j < paddingHeight; j++) {
                // 算法有bug 相差一个像素
                if (bm.get(bitmapRect[0] + i, bitmapRect[1] + j)) {
                    newMatrix.set(i, j);
                }
            }
        }
        return newMatrix;
    }

    /**
     * Errors and toasts both go to logMessage.
     */
    @Override
    public void showError(String message) {
        logMessage(message);
    }

    @Override
    public void showToast(String message) {
        logMessage(message);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
