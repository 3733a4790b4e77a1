/*
 * Function that turns one database cursor row into a model object, choosing the mapper by mode.
 * Mode 0 reads a Contact through the repository's contact mapper, and any other mode reads an
 * MmsPart through its part provider. The cursor is read at its current position and must not be
 * null.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.incoming.ContactsCursorSource;
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CursorMapper extends Lambda implements Function1 {
    /**
     * Picks the result type in invoke; MessageLoader passes 2 to get MmsParts.
     */
    public final int mode;
    public final SyncRepository provider;

    public CursorMapper(SyncRepository provider, int switchingField) {
        super(1);
        this.mode = switchingField;
        this.provider = provider;
    }

    /**
     * Yields the same part mapping for every mode value, so only the Contact case in invoke
     * differs.
     */
    public final MmsPart mapCursor(Cursor cursor) {
        Object mmsPart;
        int i = this.mode;
        SyncRepository syncRepository = this.provider;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(cursor, "it");
                mmsPart = ((MmsPartProvider) SyncRepository.getCursorToPart(syncRepository)).toMmsPart(cursor);
                break;
            default:
                Intrinsics.checkNotNullParameter(cursor, "it");
                mmsPart = ((MmsPartProvider) SyncRepository.getCursorToPart(syncRepository)).toMmsPart(cursor);
                break;
        }
        return (MmsPart) mmsPart;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // The cursor row becomes a Contact; this is the only branch that does not go
                // through mapCursor.
                return (Contact) ((ContactsCursorSource) SyncRepository.getCursorToContact(this.provider)).map(cursor);
            case 1:
                return mapCursor((Cursor) obj);
            default:
                return mapCursor((Cursor) obj);
        }
    }
}
