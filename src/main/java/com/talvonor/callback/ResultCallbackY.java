/*
 * Plain listener with onSuccess for one result and onError for a Throwable.
 */
package com.talvonor.callback;

public interface ResultCallbackY<T> {
    void onSuccess(T mdlVipRights);

    void onError(Throwable error);
}
