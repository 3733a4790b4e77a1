package sms.app.messages.app.message.box.message.me.listeners;

import sms.app.messages.app.message.box.message.me.events.EventToken;

/**
 * Delivers the result or the error of a request to whoever waits on it, while the request's
 * token is still active.
 */
public interface EventDispatcher {
    boolean isActive(EventToken token);

    void dispatchResult(EventToken token, Object result);

    void dispatchError(EventToken token, Exception error);
}
