package com.talvonor.api.callback;

/**
 * Success and error callback of the second step of buying a direct product (general edition).
 */
public interface BuyDirectGeneralCallback {
    /**
     * The result arrives as Object, so a handler must cast it before use.
     */
    void onBuyDirectGeneralSuccess(Object result);

    void onBuyDirectGeneralError(Throwable error);
}
