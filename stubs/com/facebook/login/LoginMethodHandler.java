// Stand-in for the Facebook SDK's LoginMethodHandler (the Facebook SDK is not served; see README,
// stubs/). Each handler answers through its LoginClient, and sign-in is refused.
package com.facebook.login;

public abstract class LoginMethodHandler {
    static final String REFUSED = "Facebook sign-in is not available";

    private LoginClient loginClient;

    /** The client this handler reports to. */
    public LoginClient DxDJysLV5r() {
        if (loginClient == null) {
            loginClient = new LoginClient();
        }
        return loginClient;
    }

    /** Refuses the request: the client gets an error result. */
    void refuse(LoginClient.Request request) {
        DxDJysLV5r().eyd3OXAZgV(new LoginClient.Result(request, eyd3OXAZgV.ERROR, null, REFUSED, null));
    }
}
