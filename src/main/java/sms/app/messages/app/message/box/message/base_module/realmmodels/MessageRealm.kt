package sms.app.messages.app.message.box.message.base_module.realmmodels

/** The legacy Realm message class, as the MMS part's back-link names it. */
typealias MessageRealm = Message
