package sms.app.messages.app.message.box.message.me.actions

/** An action run once a result is in. */
interface ResultAction {
    fun invoke()
}
