package sms.app.messages.app.message.box.message.me.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

/**
 * A value parameter's descriptor as kotlin-reflect describes it.
 */
public interface ValueParameterInfo extends ValueParameterDescriptor {
}
