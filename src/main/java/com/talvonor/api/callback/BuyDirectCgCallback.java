package com.talvonor.api.callback;

/**
 * Success and error callback of buying a direct product (depository edition).
 */
public interface BuyDirectCgCallback<T> {
    /**
     * The method names differ from the general edition's, so one class can implement both.
     */
    void onBuyDirectCgSuccess(T result);

    void onBuyDirectCgError(Throwable error);
}
