package sms.app.messages.app.message.box.message.me.realmsetup

/**
 * The settings a legacy Realm file is opened (and migrated) with.
 */
interface RealmSetup
