@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.realmsetup

import io.realm.kotlin.internal.RealmInitializer
import io.realm.kotlin.internal.platform.appFilesDirectory
import sms.app.messages.app.message.box.message.me.realm.RealmSettings

/**
 * Builds the settings of the legacy Realm file from its model classes: the Realm library's default
 * file ("default.realm" in the app's files directory), schema version 0.
 */
class RealmSession(private val schema: Set<Any?>) {
    private var directory: String? = null
    private val fileName: String = DEFAULT_NAME
    private val schemaVersion: Long = 0L

    /** Settles the defaults the legacy file was written with. */
    fun configure(): RealmSession {
        if (directory == null) {
            // The app's files directory once RealmInitializer ran (as on Android), else the Realm
            // library's default directory.
            directory = RealmInitializer.filesDir?.absolutePath ?: appFilesDirectory()
        }
        return this
    }

    fun build(): RealmSettings {
        configure()
        return RealmSettings(schema, directory!!, fileName, schemaVersion)
    }

    companion object {
        const val DEFAULT_NAME = "default.realm"
    }
}
