package com.talvonor.api.callback;

/**
 * Success and error callback of the SMS code request of a recharge.
 */
public interface SmsResultCallback {
    /**
     * Named onSmsSuccess rather than onSmsCodeSuccess, so it can sit beside SmsCodeCallback.
     */
    void onSmsSuccess(Object result);

    void onSmsError(Throwable error);
}
