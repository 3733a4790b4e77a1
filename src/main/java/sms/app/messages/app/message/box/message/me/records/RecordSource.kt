package sms.app.messages.app.message.box.message.me.records

/** Where a record was read from, named. */
class RecordSource(@JvmField val name: String)
