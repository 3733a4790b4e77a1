package sms.app.messages.app.message.box.message.me.migration

import io.realm.kotlin.internal.interop.NativePointer
import sms.app.messages.app.message.box.message.me.realmsetup.RealmSetup

/** The legacy realm file as it was before a schema migration, read during the migration. */
class OldRealmView(val setup: RealmSetup, val realmPointer: NativePointer<*>)

/** The legacy realm file being migrated to the new schema. */
class NewRealmView(val setup: RealmSetup, val realmPointer: NativePointer<*>)
