/*
 * Holds five fixed arrays of integer ids as public static constants. Only the array references are
 * final, so any caller can still reassign elements, and every user shares the same instance. Group
 * A and group E begin with the same value.
 */
package sms.app.messages.app.message.box.message.me.styleable;

public abstract class ViewAttrIds {
    public static final int[] ATTRS_GROUP_A = {16843173, 16843551, 16844359, 2130968635, 2130969326};
    public static final int[] ATTRS_GROUP_B = {2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969181};
    public static final int[] ATTRS_GROUP_C = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969173, 2130969182,
            2130969183, 2130969184, 2130970147};
    public static final int[] ATTRS_GROUP_D = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_GROUP_E = {16843173, 16844052};
}
