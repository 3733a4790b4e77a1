package sms.app.messages.app.message.box.message.me.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

/**
 * A declaration descriptor that member ordering ranks through its descriptor holder.
 */
public interface SortableDescriptor extends DeclarationDescriptor {
}
