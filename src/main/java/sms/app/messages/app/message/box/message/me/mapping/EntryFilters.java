package sms.app.messages.app.message.box.message.me.mapping;

import java.util.LinkedHashSet;
import java.util.Set;
import sms.app.messages.app.message.box.message.me.entries.TypeEntry;

/** The entries that are left out of every entry table's values. */
public final class EntryFilters {
    private static final Set<TypeEntry> SKIPPED = new LinkedHashSet<>();

    private EntryFilters() {
    }

    public static Set<TypeEntry> getSkipped() {
        return SKIPPED;
    }
}
