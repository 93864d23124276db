/*
 * Holds one mutable int count, set at construction and changeable later.
 */
package com.talvonor.event;

/**
 * 通用实体类
 */
public class CountBean {
    private int count;

    public CountBean(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
