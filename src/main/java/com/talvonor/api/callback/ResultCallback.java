package com.talvonor.api.callback;

/**
 * Result and error callback of one request; the loaders report through onResult or onResultError.
 */
public interface ResultCallback<T> {
    /**
     * The names differ from RequestCallback's, so one class can implement both.
     */
    void onResult(T result);

    void onResultError(Throwable error);
}
