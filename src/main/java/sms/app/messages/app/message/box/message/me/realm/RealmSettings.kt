package sms.app.messages.app.message.box.message.me.realm

import sms.app.messages.app.message.box.message.me.realmsetup.RealmSetup
import sms.app.messages.app.message.box.message.me.realm.RealmPropertyRef
import java.io.File

/**
 * Where the legacy Realm file lies and which model classes make up its schema.
 */
class RealmSettings(val schema: Set<Any?>, val directory: String, val fileName: String, val schemaVersion: Long) : RealmSetup, RealmPropertyRef {
    override fun getPath(): String = File(directory, fileName).absolutePath
}
