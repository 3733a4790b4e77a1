package sms.app.messages.app.message.box.message.me.o0Ooo;

import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.oO00000;

/**
 * A scoped coroutine: a job that stands in for its parent, so checks climb past it.
 */
public interface o00000 extends oO00000 {
}
