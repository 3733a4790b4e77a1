/*
 * Exposes a public static int array holding one fixed integer value.
 */
package sms.app.messages.app.message.box.message.me.layoutids;

public abstract class LayoutIds {
    public static final int[] layoutIds = {2130968998};
}
