/*
 * Plain generic listener exposing onSuccess for a result and onError for a Throwable.
 */
package com.talvonor.callback;

public interface ResultCallbackV<T> {
    void onSuccess(T mdlLogin2);

    void onError(Throwable error);
}
