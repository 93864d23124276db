// Stand-in for Umeng push (com.umeng.message), not the real library: a push message (none arrive here).
package com.umeng.message.entity;

public class UMessage {
}
