package sms.app.messages.app.message.box.message.me.deserialized;

import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

/**
 * The enum entries of a deserialized enum class: the entry protos by name, and the member names
 * every entry class gets.
 */
public interface EnumEntryIndex {
    Map<Name, ?> entries();

    NotNullLazyValue<Set<Name>> memberNames();

    static Map<Name, ?> getEntries(EnumEntryIndex index) {
        return index.entries();
    }

    static NotNullLazyValue<Set<Name>> getMemberNames(EnumEntryIndex index) {
        return index.memberNames();
    }
}
