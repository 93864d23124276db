/*
 * Shows the signed-in user's risk-assessment result in a WebView that is built in code, and lets
 * the user reopen the assessment through tv_reappraise. The WebViewClient keeps all navigation
 * inside this view and checks each URL by exact match against the result page, the assessment page
 * and the risk notice page: onPageStarted shows tv_reappraise only on the result page, and
 * onPageFinished tracks noticeShown. When the assessment page finishes after the notice page, its
 * goTo() script is run. Pull-to-refresh reloads the page, and the chrome client ends the refresh
 * once progress reaches 100. The back button and back key go back only from the notice page and
 * otherwise close the screen.
 */
package com.talvonor.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.session.UserSession;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.StringUtils;
import com.talvonor.views.WN_Gray_RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class Act_Mine_FXPG extends BaseActivity_CG implements OnRefreshListener{

    @BindView(R.id.pb_webLoading)
    ProgressBar pb_webLoading;
    @BindView(R.id.v_web_body)
    LinearLayout v_web_body;
    @BindView(R.id.tv_web_title)
    TextView tv_web_title;
    @BindView(R.id.tv_reappraise)
    TextView tv_reappraise;

    private WebView webView;
    /**
     * The base address without parameters; initData builds resultUrl from it, so it must stay free
     * of a query string.
     */
    private String resultBaseUrl = "https://appapiv4s.platform.example:8543/weixin/riskAssResult.html";
    /**
     * Replaced in initData by the per-user address, which is then compared with equals in
     * onPageStarted and onPageFinished.
     */
    private String resultUrl = "https://appapiv4s.platform.example:8543/weixin/riskAssResult.html";
    /**
     * initData appends the userid query to this field in place, so the value it is built from must
     * carry no query of its own.
     */
    private String riskAssessUrl = "https://appapiv4s.platform.example:8543/weixin/riskAss.html";

    private String title = "风险评测";
    /**
     * Set to true when the notice page finishes loading and cleared when the result page finishes;
     * it is read when the assessment page finishes.
     */
    private boolean noticeShown = false; //风险披露是否已经显示

    public static Intent newIntent(Context context){
        return new Intent(context,Act_Mine_FXPG.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_fxpg;
    }

    @BindView(R.id.refresh)
    SmartRefreshLayout mrefresh;

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_gray999));

        mrefresh.setOnRefreshListener(this);
        final WN_Gray_RefreshHeader ndh = new WN_Gray_RefreshHeader(this);
        mrefresh.setRefreshHeader(ndh);
        mrefresh.setEnableAutoLoadmore(true);
        mrefresh.setHeaderHeight((float) 70);
        mrefresh.setHeaderMaxDragRate(1.1f);
        mrefresh.setDragRate(2.0f);
        mrefresh.setReboundDuration(200);

        // For example, userId 42 gives the base address followed by "?userid=42". The page
        // handlers compare with equals, so a URL that differs in any character, such as an extra
        // parameter, counts as a different page.
        resultUrl = resultBaseUrl + "?userid=" + UserSession.userId;
        riskAssessUrl = riskAssessUrl + "?userid=" + UserSession.userId;

        tv_web_title.setText(title);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Added to v_web_body at runtime; onDestroy removes it through that parent before
        // destroying it.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        v_web_body.addView(webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);   //支持通过JS打开新窗口
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(settings.getMixedContentMode());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {    //android4.4以上
            settings.setLoadsImagesAutomatically(true);  //自动加载图片
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setUseWideViewPort(true);  //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true);  //设置WebView是否使用预览模式加载界面。
        settings.setSupportZoom(true);          //设置WebView是否支持使用屏幕控件或手势进行缩放，默认是true。
        settings.setBuiltInZoomControls(true);  //设置WebView是否使用内置的缩放机制
        settings.setDisplayZoomControls(false);//不显示缩放控件
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setDefaultTextEncodingName("utf-8");
        // This replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so pages are loaded from the
        // network rather than from the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("onpage","shouldOverrideUrlLoading: " );
                // Loading every link in this same view and returning true keeps navigation on this
                // screen and builds the history that the back handling checks with canGoBack.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //设置进度条开始
                if (pb_webLoading != null) {
                    pb_webLoading.setVisibility(View.VISIBLE);
                }

                if (tv_reappraise != null) {

                    // Only an exact match with the per-user result URL shows the button. INVISIBLE
                    // keeps its space in the layout, so the title bar does not shift between
                    // pages.
                    if (url.equals(resultUrl)) {
                        tv_reappraise.setVisibility(View.VISIBLE);
                    } else {
                        tv_reappraise.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                return null;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on every certificate error stops that load, and no page is shown for
                // it.
                handler.cancel();  // 证书无效时取消加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (webView != null) {
                    if (!webView.getSettings().getLoadsImagesAutomatically()) {
                        webView.getSettings().setLoadsImagesAutomatically(true);
                    }

                    // When the notice page finishes, noticeShown is set. If the user then goes
                    // back to the assessment page, the finish of that page below runs goTo().
                    if (url.equals("https://doc.platform.example:84/web/risknotice.html")) {      //显示风险披露页
                        noticeShown = true;
                    } else if (url.equals(resultUrl)) {      //显示风险评测结果页
                        noticeShown = false;
                    } else if (url.equals(riskAssessUrl)) {  //显示风险测评页
                        if (noticeShown) {
                            // Runs the page's own goTo() function. noticeShown is not cleared
                            // here, so each later finish of the assessment page calls it again
                            // until the result page loads.
                            webView.loadUrl("javascript:goTo()");
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view,int errorCode,String description,String failingUrl){
                super.onReceivedError(view,errorCode,description,failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (pb_webLoading != null) {
                    pb_webLoading.setProgress(newProgress);
                }
                // At 100 percent the progress bar is hidden after a 400 ms delay, and the
                // pull-to-refresh ends 200 ms after that. The null checks skip views that have
                // been cleared by unbinding.
                if (newProgress == 100) {
                    //设置进度条加载完毕
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (pb_webLoading != null) {
                                pb_webLoading.setVisibility(View.GONE);
                            }
                            if (mrefresh != null) {
                                mrefresh.finishRefresh(200);
                            }
                        }
                    }, 400);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Shows a page alert() as a native dialog that cannot be cancelled, so the single
                // button's result.confirm() is the only way the script continues. Returning true
                // tells the WebView that the alert has been handled.
                AlertDialog.Builder builder = new AlertDialog.Builder(Act_Mine_FXPG.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                builder.setMessage(message);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });

                builder.setCancelable(false);
                builder.create().show();

                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // The first page loaded is the result page, not the assessment.
        if(StringUtils.isNotEmpty(resultUrl)){
            webView.loadUrl(resultUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the current page. The refresh header is closed from onProgressChanged when
        // progress reaches 100, not here.
        if(webView != null){
            webView.reload();
        }

    }

    //将被JS调用的方法所在的类
    public class JsBridge {

        @JavascriptInterface
        public void return_index(String msg) {
            System.out.println("JS调用了Android的hello方法");
        }

    }

    @OnClick({R.id.iv_web_break,R.id.tv_reappraise})
    public void onClick(View view) {
        switch(view.getId()) {

            case R.id.iv_web_break:
                if (webView != null) {
                    if(webView.canGoBack()){
                        // Goes back one history entry only when the notice page is showing and
                        // history exists. In every other case the screen closes.
                        if (webView.getUrl().equals("https://doc.platform.example:84/web/risknotice.html")) {      //显示风险披露页
                            webView.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }

                break;
            case R.id.tv_reappraise:    //重新评测
                if (webView != null) {
                    // Opens the per-user assessment page. Its onPageStarted then hides this button
                    // again.
                    webView.loadUrl(riskAssessUrl);
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Follows the same rules as the back button. When goBack or finish runs inside the
        // canGoBack branch, the key is consumed with true. The other finish paths still pass the
        // key on to super.onKeyDown.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(webView != null){
                if(webView.canGoBack()){
                    if (webView.getUrl().equals("https://doc.platform.example:84/web/risknotice.html")) {      //显示风险披露页
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy(){
        if(webView != null){
            // Loads an empty page and clears history before detaching and destroying the view.
            // Setting the field to null makes the null checks in onPageFinished and onRefresh skip
            // any call that arrives later.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }
}
