package sms.app.messages.app.message.box.message.me.translation;

import android.database.Cursor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;

/**
 * Stores the MMS part at the cursor's current row: the repository's part mapper reads the row and
 * the part is inserted into the app's database. ContactCursorJob runs one per row of the part
 * table (through MultiCallback kind 20).
 */
public final class CursorTask extends Lambda implements Function0 {
    private final SyncRepository repository;
    private final Cursor cursor;

    public CursorTask(SyncRepository repository, Cursor cursor) {
        super(0);
        this.repository = repository;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke() {
        MmsPart part = (MmsPart) ((MmsPartProvider) SyncRepository.getCursorToPart(this.repository)).toMmsPart(this.cursor);
        SyncRepository.getConversationRepo(this.repository).insertMmsPart(part);
        return Unit.INSTANCE;
    }
}
