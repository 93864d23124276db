/*
 * Listener whose methods carry a 2 suffix: onSuccess2 for results, onError2 for failures.
 */
package com.talvonor.callback;

public interface ResultCallbackB<T> {
    void onSuccess2(T borrowQuotaMDL);

    void onError2(Throwable error);
}
