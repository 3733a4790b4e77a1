package sms.app.messages.app.message.box.message.dao;

import java.util.Iterator;

import sms.app.messages.app.message.box.message.me.sqlite.InsertStatement;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntityWriter extends EntityAdapter {
    public abstract void bind(InsertStatement insertStatement, Object obj);

    public EntityWriter(BaseDatabase database) {
        super(database);
    }

    /**
     * Uses one statement per call. The finally block releases it even if bind or executeInsert
     * throws.
     */
    public final void write(Object obj) {
        InsertStatement createStatement = createStatement();
        try {
            bind(createStatement, obj);
            createStatement.executeInsert();
        } finally {
            releaseStatement(createStatement);
        }
    }

    /**
     * Reuses one statement and rebinds it before each insert. An empty iterable inserts nothing.
     * If one insert fails, the inserts before it have already run.
     */
    public final void writeAll(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "entities");
        InsertStatement createStatement = createStatement();
        try {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                bind(createStatement, it.next());
                createStatement.executeInsert();
            }
        } finally {
            releaseStatement(createStatement);
        }
    }
}
