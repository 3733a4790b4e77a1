package sms.app.messages.app.message.box.message.me.scheduling

/** One unit of work. */
interface Worker {
    fun run(): Any?
}
