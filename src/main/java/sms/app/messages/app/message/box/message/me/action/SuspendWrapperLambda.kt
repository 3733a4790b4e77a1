package sms.app.messages.app.message.box.message.me.action

import sms.app.messages.app.message.box.message.me.o0OOoo0o.o00O000o

/**
 * Wraps a suspend block that receives a fresh ResultValue as its receiver and returns that value.
 */
class  SuspendWrapperLambda(private val block: suspend ResultValue.() -> Unit)  {

    suspend operator fun invoke(value : ContentResult): ResultValue {
        val resultValue = ResultValue(o00O000o.OooO0O0(value.items), false)
        // The block fills in the same instance that is returned below.
        block(resultValue)
        return resultValue
    }

}
