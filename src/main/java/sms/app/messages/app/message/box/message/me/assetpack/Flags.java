/*
 * Mutable holder for a single enabled switch, which is false until set.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public final class Flags {

    public boolean enabled;

}
