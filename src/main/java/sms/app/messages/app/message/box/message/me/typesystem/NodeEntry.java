package sms.app.messages.app.message.box.message.me.typesystem;

import sms.app.messages.app.message.box.message.me.compare.ComparedValue;

/**
 * A simple type: a constructor with arguments, maybe marked nullable.
 */
public interface NodeEntry extends ComparedValue {
}
