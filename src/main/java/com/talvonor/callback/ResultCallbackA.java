/*
 * Two-method listener; AutoInvestmentFlagRepo calls onSuccess with its model or onError on
 * failure.
 */
package com.talvonor.callback;

public interface ResultCallbackA<T> {
    void onSuccess(T inviteFriendIndexMDL);

    void onError(Throwable error);
}
