package sms.app.messages.app.message.box.message.me.common;

/**
 * Told once a released resource is gone.
 */
public interface ReleaseCallback {
    void onReleased();
}
