package com.talvonor.mvp.callback;

/**
 * Success and error callback for a request that answers with an HttpResult_n_str.
 */
public interface StringResultCallback {
    /**
     * The result arrives as Object and has to be cast to HttpResult_n_str before use.
     */
    void onStringResult(Object result);

    void onStringResultError(Throwable error);
}
