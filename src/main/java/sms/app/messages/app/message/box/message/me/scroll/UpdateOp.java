/*
 * Describes one list change as a command code, a start position, an item count and an optional
 * payload, with value equality and a short debug string.
 */
package sms.app.messages.app.message.box.message.me.scroll;

public final class UpdateOp {

	// 1 add, 2 remove, 4 update, 8 move
	public int cmd;

	public int positionStart;

	public Object payload;

	public int itemCount;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UpdateOp)) return false;

		UpdateOp op = (UpdateOp) o;

		int diff = this.cmd;
		if (diff != op.cmd) return false;
		// adjacent moves in opposite directions are the same op
		if (diff == 8 && Math.abs(this.itemCount - this.positionStart) == 1
				&& this.itemCount == op.positionStart && this.positionStart == op.itemCount) {
			// For moves, start and count are compared crosswise: start 3 with count 4 equals start
			// 4 with count 3, because the two values differ by 1.
			return true;
		}
		if (this.itemCount != op.itemCount) return false;
		if (this.positionStart != op.positionStart) return false;
		// Payloads are compared with equals; two null payloads match, but a single null does not.
		if (payload != null) {
			if (!payload.equals(op.payload)) {
				return false;
			}
		} else if (op.payload != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The hash combines cmd, start and count with the multiplier 31 and leaves the payload
		// out.
		int result = cmd;
		result = 31 * result + positionStart;
		result = 31 * result + itemCount;
		return result;
	}

	@Override
	public String toString() {
		// Codes other than 1, 2, 4 and 8 print as "??"; the prefix is the identity hash in hex, so
		// equal ops still print differently.
		return Integer.toHexString(System.identityHashCode(this))
				+ "[" + (cmd == 1 ? "add" : cmd == 2 ? "rm" : cmd == 4 ? "up" : cmd == 8 ? "mv" : "??")
				+ ",s:" + positionStart + "c:" + itemCount
				+ ",p:" + payload + "]";
	}
}
