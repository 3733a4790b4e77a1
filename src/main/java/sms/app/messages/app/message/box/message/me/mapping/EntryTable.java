package sms.app.messages.app.message.box.message.me.mapping;

import java.util.Collection;
import sms.app.messages.app.message.box.message.me.entries.TypeEntry;

/** A table of type entries. */
public interface EntryTable {
    Entries getEntries();

    /** The entries of a table. */
    interface Entries {
        Collection<TypeEntry> getAll();
    }
}
