/*
 * Home list entry whose itemType, read by the multi-type adapter through getItemType, picks the
 * row layout.
 */
package com.talvonor.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页多类型条目：itemType 1 快速投资，2 热门推荐。
 */
public class MultipHomoPagerModel_CG implements MultiItemEntity {

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
