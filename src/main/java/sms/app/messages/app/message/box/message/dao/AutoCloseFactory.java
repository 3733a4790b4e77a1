/*
 * Wraps each helper built by another SupportSQLiteOpenHelper.Factory in Room's
 * AutoClosingRoomOpenHelper, so every helper this factory creates shares the one AutoCloser given
 * to the constructor.
 */
package sms.app.messages.app.message.box.message.dao;

import androidx.room.AutoCloser;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AutoCloseFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate;
    private final AutoCloser autoCloser;

    public AutoCloseFactory(SupportSQLiteOpenHelper.Factory connectionProvider, AutoCloser autoCloser) {
        this.delegate = connectionProvider;
        this.autoCloser = autoCloser;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration helperConfig) {
        // The delegate builds the real helper first; the wrapper adds closing through the shared
        // autoCloser.
        return new AutoClosingRoomOpenHelper(this.delegate.create(helperConfig), this.autoCloser);
    }
}
