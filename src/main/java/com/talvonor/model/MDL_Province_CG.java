/*
 * Response model for the province list, each province given as an id and a name, both strings,
 * with getters only.
 */
package com.talvonor.model;

import java.util.List;

/**
 * 省份列表
 */
public class MDL_Province_CG extends HttpResult_CG {

    private List<ProvinceListBean> provinceList;

    public List<ProvinceListBean> getProvinceList() {
        // Returned as stored, with no copy or null check.
        return provinceList;
    }

    public static class ProvinceListBean {
        private String provinceId;
        private String provinceName;

        public String getProvinceId() {
            return provinceId;
        }
        public String getProvinceName() {
            return provinceName;
        }
    }
}
