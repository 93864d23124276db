package com.talvonor.api.callback;

/**
 * Success and error callback of the second step of buying a transfer (general edition).
 */
public interface BuyTransferGeneralCallback {
    /**
     * The result is untyped. The distinct names let one class also implement DepositCallback.
     */
    void onBuyTransferGeneralSuccess(Object result);

    void onBuyTransferGeneralError(Throwable error);
}
