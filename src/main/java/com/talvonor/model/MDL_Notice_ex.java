/*
 * Response model for the notice list. Each notice carries a title, subtitle, creation time, detail
 * URL and HTML content, all as strings. A single notice is serializable, so it can travel on its
 * own.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * 公告列表
 */
public class MDL_Notice_ex extends HttpResult_CG {

    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * Serializable because one notice is passed to the details screen in an Intent.
     */
    public static class NewsListBean implements Serializable {
        private String title;
        private String subTitle;
        private String createTime;// epoch seconds
        private String detailUrl;
        private String content2;// HTML

        public String getTitle() {
            return title;
        }
        public String getSubTitle() {
            return subTitle;
        }
        public String getCreateTime() {
            // Epoch seconds as text, which is the form DateUtils.formatDate takes; for example,
            // "1700000000".
            return createTime;
        }
        public String getDetailUrl() {
            return detailUrl;
        }
        public String getContent2() {
            // Raw HTML, so it needs an HTML-capable view rather than plain setText.
            return content2;
        }
    }
}
