package com.talvonor.api.callback;

/**
 * Success and error callback of the second step of binding a bank card.
 */
public interface BindBankSecondCallback<T> {
    /**
     * The method names differ from the first step's, so one class can implement both steps.
     */
    void onBindBankSecondSuccess(T result);

    void onBindBankSecondError(Throwable error);
}
