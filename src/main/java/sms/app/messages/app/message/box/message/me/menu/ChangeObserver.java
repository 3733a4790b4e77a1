package sms.app.messages.app.message.box.message.me.menu;

/**
 * Hears that something it watches has changed.
 */
public interface ChangeObserver {
    void onChange();
}
