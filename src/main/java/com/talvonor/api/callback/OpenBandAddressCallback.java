package com.talvonor.api.callback;

/**
 * Success and error callback of the bank branch list request.
 */
public interface OpenBandAddressCallback<T> {
    /**
     * T is chosen by the implementer; errors arrive as the raw Throwable unchanged.
     */
    void onOpenBandAddressSuccess(T result);

    void onOpenBandAddressError(Throwable error);
}
