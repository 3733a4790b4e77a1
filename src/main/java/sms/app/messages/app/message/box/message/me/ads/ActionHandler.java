package sms.app.messages.app.message.box.message.me.ads;

/**
 * A click target whose click handling ClickRouter forwards to.
 */
public interface ActionHandler {
    void handleClick();
}
