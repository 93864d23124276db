/*
 * Loads notices page by page from NoticeRequest and keeps every loaded item in newsList. loadNews
 * records whether the call is a refresh. handleNews, reached through onSuccess, uses that flag to
 * replace or extend the list before handing it to the NoticeListView.
 */
package com.talvonor.presenter;

import com.talvonor.model.MDL_Notice_ex;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.NoticeRequest;
import com.talvonor.view.NoticeListView;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter implements RequestCallback {

    private NoticeRequest model;
    private NoticeListView view;
    private boolean isRefresh = true;
    List<MDL_Notice_ex.NewsListBean> newsList = new ArrayList<>();
    /**
     * Holds the number of notices loaded so far and is sent as the offset of the next request.
     */
    private int page = 0;
    private int pageSize = 15;

    //接口返回结果回调
    @Override
    public void onSuccess(Object oResponse) {
        handleNews((MDL_Notice_ex) oResponse);
    }

    public NoticePresenter(NoticeListView view) {
        this.view = view;
        this.model = new NoticeRequest();
    }

    //加载公告
    public void loadNews(boolean isRefresh, boolean isShowDialog) {
        if (isShowDialog) this.view.showLoading();
        this.isRefresh = isRefresh;
        // A refresh restarts from offset 0.
        if (this.isRefresh) this.page = 0;
        this.model.requestNotice(page, pageSize, this);
    }

    //公告请求返回
    public void handleNews(MDL_Notice_ex response) {
        this.view.hideLoading();
        if (response.getErrorId().equals("0")) {
            if (isRefresh) {
                newsList.clear();
                newsList.addAll(response.getNewsList());
                // After a first load of 15 notices, page becomes 15, so the next load-more asks
                // from item 15.
                page = newsList.size();
                this.view.showList(response.getNewsList());
            } else {
                newsList.addAll(response.getNewsList());
                page = newsList.size();
                // A load-more passes the whole accumulated list plus the size of the new batch,
                // for example 30 and 15.
                this.view.showPagedList(newsList, response.getNewsList().size());
            }
        } else {
            this.view.showError(response.getErrorMsg());
        }
    }

    //接口错误处理
    @Override
    public void onError(Throwable error) {
        this.view.hideLoading();
        this.view.showToast(error.toString());
    }

    public int getPageSize() {
        return pageSize;
    }
}
