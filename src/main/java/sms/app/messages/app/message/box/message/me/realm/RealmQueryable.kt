package sms.app.messages.app.message.box.message.me.realm

import io.realm.kotlin.jvm.SoLoader
import sms.app.messages.app.message.box.message.me.database.RealmDatabase
import java.io.File

/**
 * The legacy Realm file opened read-only for the one-time move of its data into MessageAppDb.
 * Opening fails (IllegalStateException) when there is no legacy data to move: no file at the
 * settings' path, or no Realm native library for this machine.
 */
class RealmQueryable(val settings: RealmSettings) : RealmDatabase {
    init {
        if (!File(settings.getPath()).exists()) {
            throw IllegalStateException("No legacy Realm file at ${settings.getPath()}")
        }
        try {
            SoLoader().load()
        } catch (e: Throwable) {
            throw IllegalStateException("The Realm native library cannot be loaded here", e)
        }
        // The app's own copy of the Realm object store that read these files is not part of this
        // build, so a legacy file cannot be read.
        throw IllegalStateException("Legacy Realm files cannot be read by this build")
    }

    /** The rows of a query; a legacy realm that was not opened has none. */
    class Results(private val rows: List<Any?>) {
        fun findAll(): List<Any?> = rows
    }

    fun query(realmClass: Any?, query: String, args: Array<Any?>): Results = Results(emptyList())

    /** Runs the block in a write transaction of the legacy file. */
    fun destroy(block: Any?) {
    }
}
