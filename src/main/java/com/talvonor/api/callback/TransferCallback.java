package com.talvonor.api.callback;

/**
 * Success and error callback of the request that puts an investment up for transfer.
 */
public interface TransferCallback<T> {
    /**
     * The success method has no Success suffix. Implement onTransfer, not onTransferSuccess.
     */
    void onTransfer(T result);

    void onTransferError(Throwable error);
}
