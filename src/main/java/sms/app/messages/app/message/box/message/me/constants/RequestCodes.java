/*
 * Shared constant interface giving a default request code of zero.
 */
package sms.app.messages.app.message.box.message.me.constants;

public interface RequestCodes {
    int DEFAULT_REQUEST_CODE = 0;
}
