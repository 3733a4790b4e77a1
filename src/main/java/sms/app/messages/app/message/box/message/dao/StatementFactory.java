/*
 * Supplies a SupportSQLiteOpenHelper through its one method.
 */
package sms.app.messages.app.message.box.message.dao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface StatementFactory {
    SupportSQLiteOpenHelper createStatement();
}
