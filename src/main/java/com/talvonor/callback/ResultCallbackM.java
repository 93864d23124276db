/*
 * Suffix-20 listener with onSuccess20 for results and onError20 for errors.
 */
package com.talvonor.callback;

public interface ResultCallbackM<T> {
    void onSuccess20(T mdl_send_sms_cg);

    void onError20(Throwable error);
}
