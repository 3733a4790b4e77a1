package sms.app.messages.app.message.box.message.me.toggle

/** Something switched on or off. */
interface ToggleController {
    fun toggle(on: Boolean)
}
