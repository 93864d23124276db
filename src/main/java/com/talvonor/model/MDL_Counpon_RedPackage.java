/*
 * Serializable reply for fetching red packets: the common interface id, status code and user
 * message, plus a list under the key hb_list. Each HbListBean entry holds one packet's serial,
 * amount, type, limit, expiry, time obtained and way obtained. Gson maps these snake_case keys by
 * exact field name, so the underscores are part of each JSON key.
 */
package com.talvonor.model;

import java.io.Serializable;
import java.util.List;

/**
 * 获取红包类
 */
public class MDL_Counpon_RedPackage implements Serializable {

    private String ErrorId;
    private String FuncId;
    private String ErrorMsg;
    /**
     * The field name hb_list is the JSON key; a camel-case field name would leave the list null.
     */
    private List<HbListBean> hb_list;

    public String getErrorId() {
        return ErrorId;
    }
    public void setErrorId(String ErrorId) {
        this.ErrorId = ErrorId;
    }
    public String getFuncId() {
        return FuncId;
    }
    public void setFuncId(String FuncId) {
        this.FuncId = FuncId;
    }
    public String getErrorMsg() {
        return ErrorMsg;
    }
    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }
    public List<HbListBean> getHb_list() {
        return hb_list;
    }
    public void setHb_list(List<HbListBean> hb_list) {
        this.hb_list = hb_list;
    }

    /**
     * Serializable so the outer reply, list included, can pass through Java serialization.
     */
    public static class HbListBean implements Serializable {

        /**
         * Expiry kept as raw text; nothing here compares it with the current date.
         */
        private String hb_expiration_day;
        private String hb_sn;
        /**
         * Amount as text. To total several packets, parse each first: with BigDecimal, "5" and
         * "10.5" add to 15.5, while joining the Strings gives "510.5".
         */
        private String hb_amount;
        private String hb_get_time;
        private String hb_redpacket_type;
        /**
         * Its key is strHb_limit exactly, mixed case included; strhb_limit or hb_limit would not
         * fill it.
         */
        private String strHb_limit;
        /**
         * Null when an entry omits hb_get_type, since Gson leaves absent fields unset.
         */
        private String hb_get_type;

        public String getHb_get_type() {
            return hb_get_type;
        }

        public void setHb_get_type(String hb_get_type) {
            this.hb_get_type = hb_get_type;
        }

        public String getStrHb_limit() {
            return strHb_limit;
        }

        public void setStrHb_limit(String strHb_limit) {
            this.strHb_limit = strHb_limit;
        }

        public String getHb_expiration_day() {
            return hb_expiration_day;
        }
        public void setHb_expiration_day(String hb_expiration_day) {
            this.hb_expiration_day = hb_expiration_day;
        }
        public String getHb_sn() {
            return hb_sn;
        }
        public void setHb_sn(String hb_sn) {
            this.hb_sn = hb_sn;
        }
        public String getHb_amount() {
            return hb_amount;
        }
        public void setHb_amount(String hb_amount) {
            this.hb_amount = hb_amount;
        }
        public String getHb_get_time() {
            return hb_get_time;
        }
        public void setHb_get_time(String hb_get_time) {
            this.hb_get_time = hb_get_time;
        }
        public String getHb_redpacket_type() {
            return hb_redpacket_type;
        }
        public void setHb_redpacket_type(String hb_redpacket_type) {
            this.hb_redpacket_type = hb_redpacket_type;
        }
    }
}
