package com.talvonor.api.callback;

/**
 * Success and error callback of the first step of a withdrawal.
 */
public interface FirstWithdrawalsCallback<T> {
    /**
     * The method names differ from SecondWithdrawalsCallback's, so one class can implement both
     * steps.
     */
    void onFirstWithdrawalsSuccess(T result);

    void onFirstWithdrawalsError(Throwable error);
}
