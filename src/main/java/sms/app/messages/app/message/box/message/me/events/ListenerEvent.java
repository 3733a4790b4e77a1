package sms.app.messages.app.message.box.message.me.events;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One event sent to each listener of a ListenerSet.
 */
public interface ListenerEvent<T> extends ListenerSet.Event<T> {
}
