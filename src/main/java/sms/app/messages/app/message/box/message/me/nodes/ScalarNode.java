package sms.app.messages.app.message.box.message.me.nodes;

/**
 * An annotation argument written as one single value.
 */
public interface ScalarNode extends ArgumentNode {
}
