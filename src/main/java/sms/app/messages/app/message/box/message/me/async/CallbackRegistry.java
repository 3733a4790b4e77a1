package sms.app.messages.app.message.box.message.me.async;

import sms.app.messages.app.message.box.message.me.callback.ResultCallback;

/**
 * The callback registered for the outcome of work run on another thread.
 */
public interface CallbackRegistry extends ResultCallback {
}
