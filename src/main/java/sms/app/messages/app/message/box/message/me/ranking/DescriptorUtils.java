/*
 * Static factory for DescriptorHolder. The private constructor keeps the class from being
 * instantiated, and each call returns a new holder.
 */
package sms.app.messages.app.message.box.message.me.ranking;

import sms.app.messages.app.message.box.message.me.descriptors.SortableDescriptor;

/**
 * Helpers on sortable descriptors.
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static DescriptorHolder getDescriptorHolder(SortableDescriptor descriptor) {
        return new DescriptorHolder(descriptor);
    }
}
