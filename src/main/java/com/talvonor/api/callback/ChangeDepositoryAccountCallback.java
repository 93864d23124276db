package com.talvonor.api.callback;

/**
 * Success and error callback of changing the depository bank card.
 */
public interface ChangeDepositoryAccountCallback {
    /**
     * The result arrives untyped as Object, so callers cast it to the expected model.
     */
    void onChangeDepositoryAccountSuccess(Object result);

    void onChangeDepositoryAccountError(Throwable error);
}
