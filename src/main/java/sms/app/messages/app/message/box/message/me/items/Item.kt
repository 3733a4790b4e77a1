package sms.app.messages.app.message.box.message.me.items

/** An item handed to an ItemCallback. */
open class Item(@JvmField val id: Long)
