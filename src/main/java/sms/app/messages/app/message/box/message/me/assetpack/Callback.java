/*
 * Declares an empty marker interface with no methods of its own.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public interface Callback {
}
