package com.talvonor.api.callback;

/**
 * Success and error callback of one request; the requests report through onSuccess or onError.
 */
public interface RequestCallback<T> {
    /**
     * A class can implement this only once, since the type argument is erased.
     */
    void onSuccess(T result);

    void onError(Throwable error);
}
