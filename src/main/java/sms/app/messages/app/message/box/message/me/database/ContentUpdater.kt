package sms.app.messages.app.message.box.message.me.database

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.util.Log

/**
 * Updates rows of a content provider (the telephony provider); a database error of the provider is
 * logged and counts as no row updated.
 */
object ContentUpdater {
    @JvmStatic
    fun update(
        context: Context,
        resolver: ContentResolver,
        uri: Uri,
        values: ContentValues,
        where: String?,
        selectionArgs: Array<String>?,
    ): Int {
        return try {
            resolver.update(uri, values, where, selectionArgs)
        } catch (e: SQLiteException) {
            Log.e("ContentUpdater", "Catch a SQLiteException when update: ", e)
            -1
        }
    }
}
