/*
 * Adds onComplete to the usual onSuccess and onError; no other listener here has it.
 */
package com.talvonor.callback;

public interface ResultCallbackT<T> {

    void onComplete();

    void onSuccess(T mdl_splash_cg);

    void onError(Throwable error);
}
