// Stand-in for the Facebook SDK's device-login dialog (the Facebook SDK is not served; see
// README, stubs/). Sign-in is refused: every poll result or completed login ends in an error
// result, a cancel in a cancel result, kept in the dialog's LoginClient.
package com.facebook.login;

import java.util.Date;

public class DeviceAuthDialog {
    /** Request code of the device-login flow. */
    public static int OooOOo = 0;

    private final LoginClient loginClient = new LoginClient();

    /** Result of polling for the code: refused. */
    public static void OooO00o(DeviceAuthDialog dialog, Object result) {
        dialog.refuse();
    }

    /** Result of asking for a code: refused. */
    public static void OooO0O0(DeviceAuthDialog dialog, Object result) {
        dialog.refuse();
    }

    /** Cancel button. */
    public static void OooO0OO(DeviceAuthDialog dialog) {
        dialog.OooO0o();
    }

    /** Cancels the login. */
    public void OooO0o() {
        loginClient.eyd3OXAZgV(new LoginClient.Result(loginClient.OyIbF7L6XB(), eyd3OXAZgV.CANCEL, null, null, null));
    }

    /** Completes the login with the user's token: refused. */
    public void OooO0Oo(String userId, Object permissions, String accessToken,
            Date expirationDate, Date dataAccessExpirationDate) {
        refuse();
    }

    private void refuse() {
        loginClient.eyd3OXAZgV(new LoginClient.Result(loginClient.OyIbF7L6XB(), eyd3OXAZgV.ERROR, null,
                LoginMethodHandler.REFUSED, null));
    }
}
