/*
 * Suffix-3 listener with onSuccess3 for results and onError3 for failures.
 */
package com.talvonor.callback;

public interface ResultCallbackU<T> {
    void onSuccess3(T httpResultCG);

    void onError3(Throwable error);
}
