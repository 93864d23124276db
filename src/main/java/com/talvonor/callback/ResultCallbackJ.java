/*
 * Suffix-16 listener; FormSubmitRepo and FormSubmitAltRepo report through onSuccess16 and
 * onError16.
 */
package com.talvonor.callback;

public interface ResultCallbackJ<T> {
    void onSuccess16(T httpResult_cG);

    void onError16(Throwable error);
}
