package com.talvonor.api.callback;

/**
 * Success and error callback of the province list request.
 */
public interface ProvinceCallback {
    /**
     * The result is untyped Object. The names differ from CitysCallback's, so both fit one class.
     */
    void onProvinceSuccess(Object result);

    void onProvinceError(Throwable error);
}
