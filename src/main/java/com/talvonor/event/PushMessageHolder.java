/*
 * Wraps one push message object in a mutable holder; the constructor and the setter both store the
 * value as given, including null.
 */
package com.talvonor.event;

import com.umeng.message.entity.UMessage;

/**
 * 持有一条推送消息
 */
public class PushMessageHolder {
    private UMessage message;

    public UMessage getMessage() {
        return message;
    }

    public void setMessage(UMessage message) {
        this.message = message;
    }

    public PushMessageHolder(UMessage message) {
        this.message = message;
    }
}
