/*
 * Holds one mutable String value, given at construction and replaceable through the setter.
 */
package com.talvonor.event;

/**
 * 通用实体类
 */
public class TextBean {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public TextBean(String value) {
        this.value = value;
    }
}
