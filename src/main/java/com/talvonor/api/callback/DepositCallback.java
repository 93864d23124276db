package com.talvonor.api.callback;

/**
 * Success and error callback of the first step of buying a transfer (general edition).
 */
public interface DepositCallback {
    /**
     * The names differ from BuyTransferGeneralCallback's, so one class can handle both steps.
     */
    void onDepositSuccess(Object result);

    void onDepositError(Throwable error);
}
