/*
 * Generic listener numbered 18: onSuccess18 for data, onError18 for failures.
 */
package com.talvonor.callback;

public interface ResultCallbackK<T> {
    void onSuccess18(T mdl_certification_collect_cg);

    void onError18(Throwable error);
}
