package sms.app.messages.app.message.box.message.me.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

/**
 * A callable's descriptor as kotlin-reflect describes it: its value parameters and the rest.
 */
public interface CallableInfo extends CallableDescriptor {
}
