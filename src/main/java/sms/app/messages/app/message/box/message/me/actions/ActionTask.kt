package sms.app.messages.app.message.box.message.me.actions

/**
 * An ad callback that carries on with the wrapped step. code tells the callbacks apart (10 when
 * the ad was closed, 11 when it failed); both run the same step.
 */
class ActionTask(private val onFinished: () -> Unit, val code: Int) : () -> Unit {
    override fun invoke() {
        onFinished.invoke()
    }
}
