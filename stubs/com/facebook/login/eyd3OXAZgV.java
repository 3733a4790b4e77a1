// Stand-in for the Facebook SDK's login result code (the Facebook SDK is not served; see README,
// stubs/).
package com.facebook.login;

public enum eyd3OXAZgV {
    SUCCESS,
    CANCEL,
    ERROR
}
