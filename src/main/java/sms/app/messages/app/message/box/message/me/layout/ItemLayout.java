/*
 * Declares what a layout of list items offers: lookup by item or index, per-index offsets,
 * spacing, relayout and clearing, plus measuring, setting or animating item heights and group
 * widths.
 */
package sms.app.messages.app.message.box.message.me.layout;

public interface ItemLayout {

	public boolean hasItem(ListItem item);

	public void relayout();

	public void setSpacing(float spacing);

	public void clear();

	public ListItem getItem(int index);

	public int getCount();

	public float getOffset(int index);

	public void animateSize(ListItem listItem, float size, boolean active);

	public void setHeight(ListItem listItem, float size);

	public float measureHeight(ListItem item, boolean active);

	public float getItemWeight(ListItem item);

	public float measureWidth(ItemGroup item, boolean active);

}
