package sms.app.messages.app.message.box.message.me.arguments;

import sms.app.messages.app.message.box.message.me.nodes.ArgumentNode;

/**
 * An annotation whose argument is read as a written node.
 */
public interface ValueArgument {
    ArgumentNode value();
}
