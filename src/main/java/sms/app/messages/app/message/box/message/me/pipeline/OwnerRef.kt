package sms.app.messages.app.message.box.message.me.pipeline

/** A reference to a TaskOwner. */
class OwnerRef(@JvmField val owner: TaskOwner)
