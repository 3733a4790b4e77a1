/*
 * Holds a fixed table of thirteen consecutive integer IDs in one public static array.
 */
package sms.app.messages.app.message.box.message.me.paywall;

public abstract class AttrIds {

    public static final int[] attributeIds = {2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777,
            2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784};
}
