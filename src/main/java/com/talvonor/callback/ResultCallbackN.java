/*
 * Suffix-19 listener with onSuccess19 for results and onError19 for errors.
 */
package com.talvonor.callback;

public interface ResultCallbackN<T> {
    void onSuccess19(T mdl_splash_cg);

    void onError19(Throwable error);
}
