/*
 * Suffix-15 listener: onSuccess15 receives the result, onError15 the Throwable.
 */
package com.talvonor.callback;

public interface ResultCallbackH<T> {
    void onSuccess15(T upLoadFileMd);

    void onError15(Throwable error);
}
