package sms.app.messages.app.message.box.message.me.o0Ooo0oo;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000OO00;

/**
 * A flow collector bound to the context it was created in: OooOOoo holds that context's elements
 * by key, against which every emission's context is checked.
 */
public final class oOO0O0O0 {
    public final Map<o000OO00, o000O> OooOOoo;

    public oOO0O0O0(Map<o000OO00, o000O> collectContext) {
        this.OooOOoo = collectContext;
    }
}
