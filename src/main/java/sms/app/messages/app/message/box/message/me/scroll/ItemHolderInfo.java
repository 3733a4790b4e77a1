/*
 * Mutable record that pairs a view holder with its left, top, right and bottom bounds.
 */
package sms.app.messages.app.message.box.message.me.scroll;

public final class ItemHolderInfo {

	public BaseViewHolder holder;
	public int left;
	public int top;
	public int right;
	public int bottom;

}
