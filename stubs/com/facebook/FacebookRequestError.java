// Stand-in for the Facebook SDK's FacebookRequestError (the Facebook SDK is not served; see
// README, stubs/). It keeps the codes and texts the app rebuilds it from.
package com.facebook;

public final class FacebookRequestError {
    private final int requestStatusCode;
    private final int errorCode;
    private final int subErrorCode;
    private final String errorType;
    private final String errorMessage;
    private final String errorUserTitle;
    private final String errorUserMessage;
    private final boolean transientError;

    /**
     * The body, result, batchResult, connection and exception arguments are dropped here, while
     * the SDK's class keeps them, for example returning the exception from getException.
     */
    public FacebookRequestError(int requestStatusCode, int errorCode, int subErrorCode,
            String errorType, String errorMessage, String errorUserTitle, String errorUserMessage,
            Object body, Object result, Object batchResult, Object connection, Object exception,
            boolean transientError) {
        this.requestStatusCode = requestStatusCode;
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorUserTitle = errorUserTitle;
        this.errorUserMessage = errorUserMessage;
        this.transientError = transientError;
    }

    @Override
    public String toString() {
        return "FacebookRequestError{status " + requestStatusCode + ", code " + errorCode + "/"
                + subErrorCode + ", " + errorType + ": " + errorMessage + "}";
    }
}
