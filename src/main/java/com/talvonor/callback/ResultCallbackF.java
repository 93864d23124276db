/*
 * Generic listener numbered 12, with onSuccess12 for results and onError12 for failures.
 */
package com.talvonor.callback;

public interface ResultCallbackF<T> {
    void onSuccess12(T upgradeMDL);

    void onError12(Throwable error);
}
