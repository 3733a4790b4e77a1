package sms.app.messages.app.message.box.message.me.coroutines;

import sms.app.messages.app.message.box.message.me.signal.CoroutineSignal;

/**
 * A suspended continuation that is resumed with a value on the dispatcher it is handed.
 */
public interface ContinuationHolder {
    void onResult(CoroutineSignal dispatcher, Object value);
}
