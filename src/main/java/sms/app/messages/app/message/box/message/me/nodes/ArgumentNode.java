package sms.app.messages.app.message.box.message.me.nodes;

/**
 * One value written as an annotation argument.
 */
public interface ArgumentNode {
}
