package sms.app.messages.app.message.box.message.me.nodes;

import sms.app.messages.app.message.box.message.me.annotations.ArgumentList;

/**
 * An annotation argument written as an array of values.
 */
public interface ArrayNode extends ArgumentNode, ArgumentList {
}
