package com.talvonor.api.callback;

/**
 * Success and error callback of an SMS code request.
 */
public interface SmsCodeCallback {
    /**
     * The result is untyped Object, so callers cast it before reading fields.
     */
    void onSmsCodeSuccess(Object result);

    void onSmsCodeError(Throwable error);
}
