package com.talvonor.api.callback;

/**
 * Success and error callback of the first step of buying a direct product (general edition).
 */
public interface DirectHttpCallback<T> {
    /**
     * Distinct from BuyDirectGeneralCallback's methods, so one class can take both steps.
     */
    void onDirectHttpSuccess(T result);

    void onDirectHttpError(Throwable error);
}
