/*
 * Holds a response listing recommended entries: error and function identifiers plus a
 * RecommmendList of rows, each row a set of text fields. All members are plain fields reached
 * through matching getters and setters, with no validation or conversion, so a getter returns null
 * until its setter has run.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

public class MDL_HomeRecommedProject_CG implements Serializable {

    private String FuncId;
    private String ErrorId;
    private String ErrorMsg;
    /**
     * The field and the nested class share the name RecommmendList. Java keeps type names and
     * variable names apart, so List<RecommmendList> names the nested class, while RecommmendList
     * alone in an expression means this field.
     */
    private List<RecommmendList> RecommmendList;

    public String getFuncId() {
        return FuncId;
    }

    public void setFuncId(String FuncId) {
        this.FuncId = FuncId;
    }

    public String getErrorId() {
        return ErrorId;
    }

    public void setErrorId(String ErrorId) {
        this.ErrorId = ErrorId;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<RecommmendList> getRecommmendList() {
        return RecommmendList;
    }

    public void setRecommmendList(List<RecommmendList> RecommmendList) {
        this.RecommmendList = RecommmendList;
    }

    /**
     * Static and Serializable, so rows serialize with the outer object as long as the stored List
     * class is itself Serializable.
     */
    public static class RecommmendList implements Serializable {

        private String tj_pdt_rate;      //利率
        /**
         * Held as text, so sorting on it compares characters: "10" orders before "9" unless the
         * value is parsed to a number first.
         */
        private String tj_sort_id;       //排序
        private String spi_pdt_id;       //项目id
        private String tj_pdt_days;      //借款年限
        private String tj_pdt_name;      //名称
        private String tj_pdt_jx;        //活动加息
        private String tj_pdt_type;      //项目类型
        private String productType;      //项目当前状态
        private String tj_recommend_type;//索引

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getSpi_pdt_id() {
            return spi_pdt_id;
        }

        public void setSpi_pdt_id(String spi_pdt_id) {
            this.spi_pdt_id = spi_pdt_id;
        }

        public String getTj_pdt_name() {
            return tj_pdt_name;
        }

        public void setTj_pdt_name(String tj_pdt_name) {
            this.tj_pdt_name = tj_pdt_name;
        }

        public String getTj_pdt_days() {
            return tj_pdt_days;
        }

        public void setTj_pdt_days(String tj_pdt_days) {
            this.tj_pdt_days = tj_pdt_days;
        }

        public String getTj_pdt_rate() {
            return tj_pdt_rate;
        }

        public void setTj_pdt_rate(String tj_pdt_rate) {
            this.tj_pdt_rate = tj_pdt_rate;
        }

        public String getTj_pdt_jx() {
            return tj_pdt_jx;
        }

        public void setTj_pdt_jx(String tj_pdt_jx) {
            this.tj_pdt_jx = tj_pdt_jx;
        }

        public String getTj_sort_id() {
            return tj_sort_id;
        }

        public void setTj_sort_id(String tj_sort_id) {
            this.tj_sort_id = tj_sort_id;
        }

        public String getTj_pdt_type() {
            return tj_pdt_type;
        }

        public void setTj_pdt_type(String tj_pdt_type) {
            this.tj_pdt_type = tj_pdt_type;
        }

        public String getTj_recommend_type() {
            return tj_recommend_type;
        }

        public void setTj_recommend_type(String tj_recommend_type) {
            this.tj_recommend_type = tj_recommend_type;
        }
    }
}
