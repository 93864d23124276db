/*
 * Generic listener pairing onSuccess for a result with onError for a Throwable.
 */
package com.talvonor.callback;

public interface ResultCallbackAA<T> {
    void onSuccess(T mdlCertificationFlag);

    void onError(Throwable error);
}
