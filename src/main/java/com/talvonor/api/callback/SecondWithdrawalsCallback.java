package com.talvonor.api.callback;

/**
 * Success and error callback of the second step of a withdrawal.
 */
public interface SecondWithdrawalsCallback {
    /**
     * The result is untyped Object, unlike the first step's generic T.
     */
    void onSecondWithdrawalsSuccess(Object result);

    void onSecondWithdrawalsError(Throwable error);
}
