/*
 * Generic result listener; its error parameter is named e, otherwise matching ResultCallbackAA.
 */
package com.talvonor.callback;

public interface ResultCallbackAC<T> {
    void onSuccess(T mdl_xfq_main);

    void onError(Throwable e);
}
