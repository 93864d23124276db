package com.talvonor.mvp.callback;

/**
 * Data and error callback of the request that opens a depository account.
 */
public interface ResultCallback {
    /**
     * The result is typed Object. From OpenDepositoryAccountRequest it is a
     * MDL_OpenDepositoryAccount and has to be cast.
     */
    void onData(Object result);

    void onError(Throwable error);
}
