package sms.app.messages.app.message.box.message.me.channels;

/**
 * The one marker a channel holds in place of an element while it has none to hand out.
 */
public final class Empty {
	public static final Empty INSTANCE = new Empty();

	private Empty() {
	}

	@Override
	public String toString() {
		return "EMPTY";
	}
}
