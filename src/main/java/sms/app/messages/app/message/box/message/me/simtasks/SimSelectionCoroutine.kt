package sms.app.messages.app.message.box.message.me.simtasks

import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O00oO0
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O0o000
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0oO0O0o

/** Loads the message items in an async child job of the given scope and awaits them. */
class SimSelectionCoroutine(
    val db: NotificationHelper,
    val messageId: Int,
    completion: o000O0Oo?
) : o00O0O0O(2, completion), Function2<Any?, Any?, Any?> {

    private var scope: Any? = null
    var label = 0

    /**
     * The new instance keeps db and messageId and stores value as the scope that invokeSuspend
     * later launches into.
     */
    override fun create(value: Any?, completion: o000O0Oo): o000O0Oo {
        val coroutine = SimSelectionCoroutine(db, messageId, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as o0O00oO0, p2 as o000O0Oo) as SimSelectionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = o00O0000.COROUTINE_SUSPENDED
        // label 0 is the first run and 1 is a resume after the await; any other value throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            OooO0OO.OooOoOO(outcome)
        } else {
            OooO0OO.OooOoOO(outcome)
            val deferred = o0oO0O0o.eyd3OXAZgV(
                scope as o0O00oO0,
                o0O0o000.Wja3o2vx62(),
                MessageItemsLoadCoroutine(db, messageId, null),
                2
            )
            // Set before awaiting so a resume skips the launch and returns the awaited result.
            label = 1
            outcome = deferred.OooOO0o(this)
            // On suspension the marker goes back to the caller, and the items arrive later as
            // result.
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

}
