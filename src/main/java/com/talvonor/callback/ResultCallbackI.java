/*
 * Unsuffixed generic listener with onSuccess and onError, the same shape as ResultCallbackA.
 */
package com.talvonor.callback;

public interface ResultCallbackI<T> {
    void onSuccess(T upLoadFileMd);

    void onError(Throwable error);
}
