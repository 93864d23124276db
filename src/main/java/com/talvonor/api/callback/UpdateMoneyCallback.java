package com.talvonor.api.callback;

/**
 * Success and error callback of the balance refresh.
 */
public interface UpdateMoneyCallback<T> {
    /**
     * T is set by the implementer; the interface puts no bound on it.
     */
    void onUpdateMoneySuccess(T result);

    void onUpdateMoneyError(Throwable error);
}
