/*
 * Shows a web page in a WebView, with the URL, title and close-text visibility read from the
 * launch intent that newIntent builds. Back first walks the page history and finishes only once
 * there is none, both for the arrow and the hardware key, while the close text finishes at once.
 * Link taps load in the same WebView, and a progress bar follows loading.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;

/**
 * 应用内网页：标题、网页、返回
 */
public class LoadHttpUrlActivity_CG extends BaseActivity_CG {

    @BindView(R.id.tv_web_title)
    TextView tv_web_title;
    @BindView(R.id.tv_web_close)
    TextView tv_web_close;
    @BindView(R.id.pb_webLoading)
    ProgressBar pb_webLoading;
    @BindView(R.id.wv_web)
    WebView wv_web;

    /**
     * 默认显示左侧的“关闭”
     */
    public static Intent newIntent(Context context, String title, String url) {
        return newIntent(context, title, url, true);
    }

    public static Intent newIntent(Context context, String title, String url, boolean isShowLeftText) {
        return createIntent(context, LoadHttpUrlActivity_CG.class)
                .putExtra("KEY_TITLE", title)
                .putExtra("KEY_URL", url)
                .putExtra("KEY_SHOW_LEFT_TEXT", isShowLeftText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_load_http_url;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        String url = getIntent().getStringExtra("KEY_URL");
        tv_web_title.setText(getIntent().getStringExtra("KEY_TITLE"));
        // A missing extra counts as true, the same default as the three-argument newIntent.
        tv_web_close.setVisibility(getIntent().getBooleanExtra("KEY_SHOW_LEFT_TEXT", true) ? View.VISIBLE : View.GONE);

        WebSettings settings = wv_web.getSettings();
        // JavaScript and DOM storage are enabled for pages that need scripts and local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With the next line, the page is laid out at its viewport width and zoomed out to fit the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接在本页内打开
                view.loadUrl(url);
                // Returning true tells the WebView the load was handled here by the loadUrl call.
                return true;
            }
        });
        wv_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar may be null if a progress callback arrives after unbind nulled it.
                if (pb_webLoading != null) {
                    pb_webLoading.setProgress(newProgress);
                    // At 40 the bar shows 40 and stays visible; at 100 it hides.
                    pb_webLoading.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        // A null or empty URL leaves the page blank.
        if (StringUtils.isNotEmpty(url)) {
            wv_web.loadUrl(url);
        }
    }

    /**
     * 返回：网页能后退则后退，否则关闭本页
     */
    @OnClick(R.id.iv_web_break)
    public void onClickBreak() {
        if (wv_web.canGoBack()) {
            wv_web.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.tv_web_close)
    public void onClickClose() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The null check covers key events after the field is cleared; with no history the key
        // falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_web != null && wv_web.canGoBack()) {
            wv_web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (wv_web != null) {
            // Stopped and destroyed before super.onDestroy; the null check skips this if the field
            // was cleared.
            wv_web.stopLoading();
            wv_web.destroy();
        }
        super.onDestroy();
    }
}
