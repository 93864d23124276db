/*
 * Shows one notice passed in the intent: its title, its creation date as yyyy-MM-dd, and a body in
 * a WebView. The body is loaded from the detail URL when one is present and otherwise from the
 * notice's HTML content. Nothing is filled when the extra is missing.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.MDL_Notice_ex;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.DateUtils;
import com.talvonor.util.StringUtils;

public class Act_NoticeDetails extends BaseActivity_CG {
    @BindView(R.id.wbv_noticeDate)
    WebView wbv_noticeDate;
    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.tv_news_date)
    TextView tv_news_date;
    @BindView(R.id.tv_news_msg)
    TextView tv_news_msg;

    private MDL_Notice_ex.NewsListBean newsBean;

    /**
     * The extra key must match the one that initData reads.
     */
    public static Intent buildIntent(Context context,MDL_Notice_ex.NewsListBean newsBean) {
        return createIntent(context, Act_NoticeDetails.class)
                .putExtra("KEY_NOTICE_DETAILS",newsBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        newsBean = (MDL_Notice_ex.NewsListBean) getIntent().getSerializableExtra("KEY_NOTICE_DETAILS");
        if (newsBean != null) {
            tv_news_title.setText("" + newsBean.getTitle());
            tv_news_date.setText(DateUtils.format("yyyy-MM-dd",newsBean.getCreateTime()));
            // Caching, DOM storage, JavaScript and script-opened windows are configured before any
            // load, so they apply to the first page.
            wbv_noticeDate.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            wbv_noticeDate.getSettings().setDomStorageEnabled(true);
            wbv_noticeDate.getSettings().setJavaScriptEnabled(true);
            wbv_noticeDate.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            if(StringUtils.isNonEmpty(newsBean.getDetailUrl())){
                wbv_noticeDate.loadUrl(newsBean.getDetailUrl());  //链接
            } else {
                // This HTML load is issued only when there is no detail URL.
                wbv_noticeDate.loadDataWithBaseURL(null,newsBean.getContent2(), "text/html", "utf-8", null);
            }
            // Returning true stops the WebView from following navigations the page starts, such as
            // link taps, so it stays on the loaded notice. The load call above does not pass
            // through this method.
            wbv_noticeDate.setWebViewClient(new WebViewClient() {
                //webview拦截处理
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
        }
    }
    @OnClick({R.id.tv_break})
    public void onClickBreak(){
        finish();
    }
}
