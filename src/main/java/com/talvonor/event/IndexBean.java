/*
 * Holds one mutable int index, set at construction and changeable later.
 */
package com.talvonor.event;

/**
 * 通用实体类
 */
public class IndexBean {
    private int index;

    public IndexBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
