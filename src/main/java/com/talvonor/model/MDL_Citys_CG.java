/*
 * Response model for the cities of one province, each given as an id and a name, both strings.
 */
package com.talvonor.model;

import java.util.List;

/**
 * 城市列表（某省份下）
 */
public class MDL_Citys_CG extends HttpResult_CG {

    private List<AreaListBean> areaList;

    public List<AreaListBean> getAreaList() {
        // Returned as stored, with no copy or null check.
        return areaList;
    }

    public static class AreaListBean {
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }
        public String getAreaName() {
            return areaName;
        }
    }
}
