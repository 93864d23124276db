package com.talvonor.api.callback;

/**
 * Success and error callback of the request that revokes a transfer.
 */
public interface RevokeCallback<T> {
    /**
     * T is chosen by the implementer; errors arrive as the raw Throwable.
     */
    void onRevokeSuccess(T result);

    void onRevokeError(Throwable error);
}
