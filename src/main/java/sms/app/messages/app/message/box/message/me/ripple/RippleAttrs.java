/*
 * Exposes one public array of twelve int constants, each one greater than the one before; code
 * that reads it by index depends on this order.
 */
package sms.app.messages.app.message.box.message.me.ripple;

public abstract class RippleAttrs {
    public static final int[] ATTRS = {
            2130969623,
            2130969624,
            2130969625,
            2130969626,
            2130969627,
            2130969628,
            2130969629,
            2130969630,
            2130969631,
            2130969632,
            2130969633,
            2130969634
    };
}
