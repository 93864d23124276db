/*
 * Suffix-6 listener: onSuccess6 takes a result, onError6 a Throwable.
 */
package com.talvonor.callback;

public interface ResultCallbackP<T> {
    void onSuccess6(T loginMDL);

    void onError6(Throwable error);
}
