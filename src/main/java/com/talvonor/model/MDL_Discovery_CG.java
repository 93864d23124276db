/*
 * Response model for the discovery page news list. Each item holds a title, a subtitle, a
 * thumbnail image URL and a detail page URL, all strings set by nothing in this class.
 */
package com.talvonor.model;

import java.util.List;

/**
 * 发现页资讯列表
 */
public class MDL_Discovery_CG extends HttpResult_CG {

    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        // Returned as stored, with no copy or null check; it is null if it was never filled.
        return newsList;
    }

    public static class NewsListBean {
        private String title;
        private String subTitle;
        private String thumbImageUrl;
        private String detailUrl;

        public String getTitle() {
            return title;
        }
        public String getSubTitle() {
            return subTitle;
        }
        public String getThumbImageUrl() {
            return thumbImageUrl;
        }
        public String getDetailUrl() {
            return detailUrl;
        }
    }
}
