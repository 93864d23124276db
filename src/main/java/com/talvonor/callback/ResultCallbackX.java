/*
 * Suffix-9 listener: onSuccess9 delivers a result, onError9 a failure.
 */
package com.talvonor.callback;

public interface ResultCallbackX<T> {
    void onSuccess9(T mdl_vip_index_cg);

    void onError9(Throwable error);
}
