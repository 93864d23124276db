/*
 * Listener with plain onSuccess and onError methods for one generic result type.
 */
package com.talvonor.callback;

public interface ResultCallbackAB<T> {
    void onSuccess(T userInfoMdl);

    void onError(Throwable error);
}
