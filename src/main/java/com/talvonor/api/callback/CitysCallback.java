package com.talvonor.api.callback;

/**
 * Success and error callback of the city list request.
 */
public interface CitysCallback {
    /**
     * Kept apart from ProvinceCallback by name, so one class can handle both list requests.
     */
    void onCitysSuccess(Object result);

    void onCitysError(Throwable error);
}
