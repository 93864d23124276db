/*
 * Suffix-11 listener: onSuccess11 delivers a result, onError11 a failure.
 */
package com.talvonor.callback;

public interface ResultCallbackZ<T> {
    void onSuccess11(T mdl_vip_introduce_cg);

    void onError11(Throwable error);
}
