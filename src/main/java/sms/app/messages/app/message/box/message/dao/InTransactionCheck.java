package sms.app.messages.app.message.box.message.dao;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.lambda.FunctionReferenceBase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

/* Function reference to SupportSQLiteDatabase#inTransaction(). */
public final class InTransactionCheck extends FunctionReferenceBase implements Function1 {
    /**
     * Arity 1 means the SupportSQLiteDatabase is the only argument; "()Z" is the JVM signature of a no-argument
     * method returning boolean.
     */
    public static final InTransactionCheck INSTANCE = new InTransactionCheck(1, SupportSQLiteDatabase.class, "inTransaction", "inTransaction()Z", 0);

    public InTransactionCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-SupportSQLiteDatabase argument throws ClassCastException here; a null one passes the cast and
        // reaches the check below.
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "p0");
        return Boolean.valueOf(database.inTransaction());
    }
}
