package sms.app.messages.app.message.box.message.me.types

/** The compose screen's name for a [ValuePair]: a chip's text and the recipient it stands for. */
typealias KeyValuePair = ValuePair
