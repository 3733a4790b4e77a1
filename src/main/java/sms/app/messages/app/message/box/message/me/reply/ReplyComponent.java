/*
 * An empty interface. ReplyActivityBase casts its generated component to this type before
 * injecting.
 */
package sms.app.messages.app.message.box.message.me.reply;

public interface ReplyComponent {
}
