package sms.app.messages.app.message.box.message.me.dynamic

/** A stored object read without its model class; its class name comes from its table. */
interface RealmObjectProxy
