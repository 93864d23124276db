/*
 * Generic listener with suffix 14: onSuccess14 gets a result, onError14 a Throwable.
 */
package com.talvonor.callback;

public interface ResultCallbackC<T> {
    void onSuccess14(T mdl_vip_viewGroup_cg);

    void onError14(Throwable error);
}
