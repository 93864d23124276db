package com.talvonor.api.callback;

/**
 * Success and error callback of the first step of binding a bank card.
 */
public interface BindBankFirstCallback<T> {
    /**
     * T is fixed by the implementer; the interface puts no bound on it.
     */
    void onBindBankFirstSuccess(T result);

    void onBindBankFirstError(Throwable error);
}
