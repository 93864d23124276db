package com.talvonor.mvp.callback;

/**
 * Data and error callback of the SMS code request that opens a depository account.
 */
public interface SmsCodeCallback {
    /**
     * The result is typed Object. From CgSmsCodeRequest it is an HttpResult_CG and has to be cast.
     */
    void onSmsData(Object result);

    void onSmsError(Throwable error);
}
