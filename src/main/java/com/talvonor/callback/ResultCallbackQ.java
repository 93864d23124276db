/*
 * Plain onSuccess/onError listener; ExitLoginRepo reports its logout outcome through it.
 */
package com.talvonor.callback;

public interface ResultCallbackQ<T> {
    void onSuccess(T httpResultCG);

    void onError(Throwable error);
}
