/*
 * Combines the send and receive channel sides and exposes the shared Empty instance.
 */
package sms.app.messages.app.message.box.message.me.channels;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface Channel extends SendChannel, ReceiveChannel {
	public static final Empty EMPTY = Empty.INSTANCE;
}
