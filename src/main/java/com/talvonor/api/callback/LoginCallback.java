package com.talvonor.api.callback;

/**
 * Success and error callback of a login request.
 */
public interface LoginCallback<T> {
    /**
     * T is left to the implementer; errors arrive as the raw Throwable.
     */
    void onLoginSuccess(T result);

    void onLoginError(Throwable error);
}
