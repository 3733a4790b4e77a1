/*
 * Wraps a descriptor so that it can be ordered by the plain string of its name; getSortRank reads
 * the name again on every call.
 */
package sms.app.messages.app.message.box.message.me.ranking;

import sms.app.messages.app.message.box.message.me.descriptors.SortableDescriptor;

/**
 * Holds a descriptor for sorting; declarations sort by name.
 */
public final class DescriptorHolder {
    private final SortableDescriptor descriptor;

    public DescriptorHolder(SortableDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public String getSortRank() {
        return this.descriptor.getName().asString();
    }
}
