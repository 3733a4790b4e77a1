/*
 * Callback interface that delivers a single boolean result to whoever implements it.
 */
package sms.app.messages.app.message.box.message.me.callback2;

public interface BooleanCallback {
    void onResult(boolean value);
}
