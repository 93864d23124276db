package com.talvonor.api.callback;

/**
 * Success and error callback of the withdrawable balance request.
 */
public interface WithdrawalsBalanceCallback<T> {
    /**
     * T is set by the implementer; errors come as the raw Throwable.
     */
    void onWithdrawalsBalanceSuccess(T result);

    void onWithdrawalsBalanceError(Throwable error);
}
