/*
 * Suffix-13 listener: onSuccess13 takes the result, onError13 the failure.
 */
package com.talvonor.callback;

public interface ResultCallbackD<T> {
    void onSuccess13(T mdl_vip_mainTradPage_cg);

    void onError13(Throwable error);
}
