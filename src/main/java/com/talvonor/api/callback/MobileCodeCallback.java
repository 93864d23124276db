package com.talvonor.api.callback;

/**
 * Success and error callback of an SMS code request to the depository account's mobile.
 */
public interface MobileCodeCallback {
    /**
     * Named apart from SmsCodeCallback, so one class can implement both code requests.
     */
    void onMobileCodeSuccess(Object result);

    void onMobileCodeError(Throwable error);
}
