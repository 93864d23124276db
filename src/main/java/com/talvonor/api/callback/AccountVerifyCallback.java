package com.talvonor.api.callback;

/**
 * Success and error callback of the first step of the general registration.
 */
public interface AccountVerifyCallback {
    /**
     * AccountVerifyRequest passes its HttpResult_CG here, typed only as Object.
     */
    void onAccountVerifySuccess(Object result);

    void onAccountVerifyError(Throwable error);
}
