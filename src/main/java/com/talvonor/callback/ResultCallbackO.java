/*
 * Suffix-7 listener: onSuccess7 takes a result, onError7 a Throwable.
 */
package com.talvonor.callback;

public interface ResultCallbackO<T> {
    void onSuccess7(T upgradeMDL);

    void onError7(Throwable error);
}
