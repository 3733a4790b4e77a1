/*
 * Converts a list of Value descriptors to an array, mapping both null and empty lists to one
 * shared zero-length array so no array is allocated for them.
 */
package sms.app.messages.app.message.box.message.me.serializers;

import java.util.Collection;
import java.util.List;

import sms.app.messages.app.message.box.message.me.value.Value;

public abstract class DescriptorUtils {
    private static final Value[] EMPTY_DESCRIPTOR_ARRAY = new Value[0];

    public static final Value[] toDescriptorArray(List list) {
        Value[] valueArr;
        Collection list2 = list;
        if (list2 == null || list2.isEmpty()) {
            list2 = null;
        }
        return (list2 == null || (valueArr = (Value[]) list2.toArray(new Value[0])) == null) ? EMPTY_DESCRIPTOR_ARRAY : valueArr;
    }
}
