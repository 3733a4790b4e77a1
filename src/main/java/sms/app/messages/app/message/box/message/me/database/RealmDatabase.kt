package sms.app.messages.app.message.box.message.me.database

/**
 * An opened legacy Realm file (the store the app kept its data in before MessageAppDb).
 * RealmQueryable is the one kind the app opens.
 */
interface RealmDatabase
