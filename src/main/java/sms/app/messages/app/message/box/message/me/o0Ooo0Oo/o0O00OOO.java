package sms.app.messages.app.message.box.message.me.o0Ooo0Oo;

import sms.app.messages.app.message.box.message.me.o0OOooOO.o000OO00;

/**
 * The job key: the job of a coroutine context is the element found under OooOOoo.
 */
public final class o0O00OOO {
    public static final o000OO00 OooOOoo = new o000OO00() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private o0O00OOO() {
    }
}
