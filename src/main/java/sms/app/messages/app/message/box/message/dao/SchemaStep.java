/*
 * One Function1 class whose behaviour is picked by kind, with value as its fixed string. Kind 0
 * runs value as SQL on a SupportSQLiteDatabase, and kinds 1 to 21 apply TableBuilder recipes that
 * use value as the name. Kind 22 prefixes value to a line, and every other kind compares value
 * with a recipient's contact lookup key. invoke casts its argument to the type the kind expects,
 * so each kind must be paired with matching input or a ClassCastException follows.
 */
package sms.app.messages.app.message.box.message.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.schema.ColumnType;
import sms.app.messages.app.message.box.message.me.schema.TableBuilder;
import androidx.sqlite.db.SupportSQLiteDatabase;
import sms.app.messages.app.message.box.message.me.types.SqlType;
import kotlin.jvm.internal.Intrinsics;

/* Shared lambda class; the behaviour is selected by kind. */
public final class SchemaStep extends Lambda implements Function1 {
    /**
     * Serves as SQL text, as the name in every TableBuilder call, as a prefix, or as the lookup
     * key to match, depending on kind.
     */
    public final String value;
    /**
     * Set once at construction; it selects the branch both in invoke and in the helpers invoke
     * calls.
     */
    public final int kind;

    public SchemaStep(String str, int i) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.kind = i;
        this.value = str;
    }

    /**
     * Applies one fixed recipe of TableBuilder calls, each naming value; every branch first
     * rejects a null builder. invoke sends only kinds 1 to 21 here, and kind 21 has no case of its
     * own.
     */
    public final void buildSchema(TableBuilder tableBuilder) {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                // Adds one column with two text type arguments; kind 10 makes the same call.
                tableBuilder.addColumn(str, ColumnType.text(), ColumnType.text());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text());
                return;
            case 3:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                // Both addColumn calls pass the same name, value.
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addColumn(str, ColumnType.text());
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text());
                // The column is added before the index over the same name.
                tableBuilder.addIndex(str, ColumnType.text());
                return;
            case 5:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addIndex(str, ColumnType.text());
                return;
            case 6:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addIndex(str, ColumnType.text());
                return;
            case 7:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text(), ColumnType.text());
                // The type is set last, after the column calls, as in kinds 14, 20 and 21.
                tableBuilder.setType(SqlType.BOOLEAN);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                // Kinds 8 and 9 make the same two-text index call.
                tableBuilder.addIndex(str, ColumnType.text(), ColumnType.text());
                return;
            case 9:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addIndex(str, ColumnType.text(), ColumnType.text());
                return;
            case 10:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text(), ColumnType.text());
                return;
            case 11:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text(), ColumnType.text(), ColumnType.text());
                return;
            case 12:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addColumn(str, ColumnType.text());
                // Kinds 12 and 13 follow the same recipe, ending with an integer index rather than
                // a text one.
                tableBuilder.addIndex(str, ColumnType.integer());
                return;
            case 13:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addIndex(str, ColumnType.integer());
                return;
            case 14:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.setType(SqlType.BOOLEAN);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text(), ColumnType.text(), ColumnType.text(), ColumnType.text());
                return;
            case 16:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                // Only kinds 16 to 18 pass a blob column type.
                tableBuilder.addIndex(str, ColumnType.text(), ColumnType.blob());
                return;
            case 17:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addIndex(str, ColumnType.blob());
                return;
            case 18:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text(), ColumnType.blob());
                return;
            case 19:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addIndex(str, ColumnType.integer());
                return;
            case 20:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.setType(SqlType.BOOLEAN);
                return;
            // Reached only by kind 21 among the kinds invoke sends here: two text columns, then
            // the boolean type.
            default:
                Intrinsics.checkNotNullParameter(tableBuilder, "$this$function");
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.addColumn(str, ColumnType.text());
                tableBuilder.setType(SqlType.BOOLEAN);
                return;
        }
    }

    /**
     * Returns true only when the recipient's contact lookup key equals value. A recipient without
     * a contact compares null with value, so it matches only if value is null. Both branches run
     * the same check, so kind 23 and every other kind sent here give the same result.
     */
    public final Boolean matchesLookupKey(Recipient recipient) {
        int i = this.kind;
        String str = this.value;
        String none = null;
        switch (i) {
            case 23: {
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                Contact contact = recipient.getContact();
                // For value "abc", a contact key "abc" gives true, "abd" gives false, and a
                // missing contact gives false.
                return Intrinsics.areEqual(contact != null ? contact.getLookupKey() : none, str);
            }
            default: {
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                Contact contact = recipient.getContact();
                return Intrinsics.areEqual(contact != null ? contact.getLookupKey() : none, str);
            }
        }
    }

    /**
     * Returns null after the SQL step, Unit after builder steps, a String for kind 22 and a
     * Boolean for lookup matching.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 executes value as one SQL statement and returns null rather than Unit.
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                Intrinsics.checkNotNullParameter(database, "db");
                database.execSQL(this.value);
                return null;
            case 1:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 2:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 3:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 4:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 5:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 6:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 7:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 8:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 9:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 10:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 11:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 12:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 13:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 14:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 15:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 16:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 17:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 18:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 19:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 20:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 21:
                buildSchema((TableBuilder) obj);
                return Unit.INSTANCE;
            case 22:
                // Kind 22 prepends value: with value "> " and line "hi" the result is "> hi".
                Intrinsics.checkNotNullParameter((String) obj, "line");
                return this.value + ((String) obj);
            case 23:
                return matchesLookupKey((Recipient) obj);
            // Negative kinds and kinds above 23 also land here, so their argument must be a
            // Recipient.
            default:
                return matchesLookupKey((Recipient) obj);
        }
    }
}
