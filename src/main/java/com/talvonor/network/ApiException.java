/*
 * Unchecked exception whose message is either passed in directly or taken from an HttpResult_CG; a
 * null result throws NullPointerException before the exception is built.
 */
package com.talvonor.network;

import com.talvonor.model.HttpResult_CG;

public class ApiException extends RuntimeException {

    public ApiException(HttpResult_CG resultCg) {
        this(extractErrorMessage(resultCg));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    private static String extractErrorMessage(HttpResult_CG resultCg) {
        String errorMessage = null;
        // The switch has only a default branch, so the message is getErrorMsg for every error id.
        switch (resultCg.getErrorId()) {
            default:
                errorMessage = resultCg.getErrorMsg();
                break;
        }
        return errorMessage;
    }
}
