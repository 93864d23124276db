/*
 * Plain listener used by both InvestmentRedPackage request classes for a result or an error.
 */
package com.talvonor.callback;

public interface ResultCallbackR<T> {
    void onSuccess(T mdlInvestmentRedPackage);

    void onError(Throwable error);
}
