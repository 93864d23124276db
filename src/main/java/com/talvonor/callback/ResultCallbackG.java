/*
 * Generic listener numbered 8, with onSuccess8 for results and onError8 for failures.
 */
package com.talvonor.callback;

public interface ResultCallbackG<T> {
    void onSuccess8(T upgradeMDL);

    void onError8(Throwable error);
}
