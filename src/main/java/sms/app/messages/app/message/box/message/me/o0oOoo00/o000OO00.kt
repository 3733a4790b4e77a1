package sms.app.messages.app.message.box.message.me.o0oOoo00

import sms.app.messages.app.message.box.message.me.OooO.OooOO0O
import sms.app.messages.app.message.box.message.me.utils.oO00o00
import sms.app.messages.app.message.box.message.me.o0OOoo0o.o000O
import sms.app.messages.app.message.box.message.me.o0Oo0Oo0.o00O
import sms.app.messages.app.message.box.message.me.o0OoOo00.o0000Ooo
import sms.app.messages.app.message.box.message.me.o0OoOoo0.o0OO00o0

class o000OO00(environment: o0OO00o0, containingClass: o00O) : o0000Ooo(environment, containingClass) {
    override fun OyIbF7L6XB(): List<*> {
        val functionKind = (OooO00o() as o000O0O0).o000000O()
        val descriptor: o000O0O0
        val isNumberedFunction: Boolean
        // Only two kinds are handled: o00.HISPj7KHQ7 passes false and o00oOoo.HISPj7KHQ7 passes
        // true to Oooo0oO. Any other kind returns o000O.OooOOo before anything is built.
        if (functionKind == o00.HISPj7KHQ7) {
            descriptor = OooO00o() as o000O0O0
            isNumberedFunction = false
        } else {
            if (functionKind != o00oOoo.HISPj7KHQ7) {
                return o000O.OooOOo
            }

            descriptor = OooO00o() as o000O0O0
            isNumberedFunction = true
        }

        return oO00o00.OooOOOo(
                OooOO0O.Oooo0oO(descriptor, isNumberedFunction)
        )

    }
}
