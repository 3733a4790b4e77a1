package sms.app.messages.app.message.box.message.me.layout;

/**
 * A group of list items that an item layout measures as one.
 */
public interface ItemGroup {
}
