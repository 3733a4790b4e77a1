package sms.app.messages.app.message.box.message.me.o0Ooo0Oo;

import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O;

/**
 * The job element of a coroutine context.
 */
public interface o0OOO0OO extends o000O {
}
