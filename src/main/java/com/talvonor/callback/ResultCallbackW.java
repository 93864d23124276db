/*
 * Suffix-5 listener: onSuccess5 delivers a result, onError5 a failure.
 */
package com.talvonor.callback;

public interface ResultCallbackW<T> {
    void onSuccess5(T mdlInvest_pClpTradePageCG);

    void onError5(Throwable error);
}
