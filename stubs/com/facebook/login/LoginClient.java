// Stand-in for the Facebook SDK's LoginClient (the Facebook SDK is not served; see README,
// stubs/). Sign-in is refused: a client never holds a pending request from a login screen, and
// the last result handed to it (an error or a cancel) is kept.
package com.facebook.login;

import android.os.Parcel;

public final class LoginClient {
    private Request pendingRequest;
    private Result result;

    public LoginClient() {
    }

    public LoginClient(Parcel source) {
    }

    /** The request being served, if any. */
    public Request OyIbF7L6XB() {
        return pendingRequest;
    }

    /** Completes the pending request with a result. */
    public void eyd3OXAZgV(Result outcome) {
        this.result = outcome;
        this.pendingRequest = null;
    }

    public static final class Request {
    }

    public static final class Result {
        public final Request request;
        public final com.facebook.login.eyd3OXAZgV code;
        public final com.facebook.AccessToken token;
        public final String errorMessage;
        public final String errorCode;

        public Result(Request request, com.facebook.login.eyd3OXAZgV code,
                com.facebook.AccessToken token, String errorMessage, String errorCode) {
            this.request = request;
            this.code = code;
            this.token = token;
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }
    }
}
