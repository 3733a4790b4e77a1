/*
 * Holds one public static array of eleven int resource IDs, kept in a fixed order; the array
 * itself is mutable.
 */
package sms.app.messages.app.message.box.message.me.ui;

public abstract class RatingBarAttributes {
    public static final int[] styleableIds = {2130969072, 2130969132, 2130969284, 2130969561, 2130969646, 2130969728,
            2130969769, 2130969899, 2130969900, 2130969901, 2130969921};
}
