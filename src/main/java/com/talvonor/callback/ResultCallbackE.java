/*
 * Suffix-10 listener: onSuccess10 for a result, onError10 for a Throwable.
 */
package com.talvonor.callback;

public interface ResultCallbackE<T> {
    void onSuccess10(T mdl_vip_index_cg);

    void onError10(Throwable error);
}
