/*
 * Generic listener numbered 17: onSuccess17 for data, onError17 for failures.
 */
package com.talvonor.callback;

public interface ResultCallbackL<T> {
    void onSuccess17(T mdl_certification_flag);

    void onError17(Throwable error);
}
