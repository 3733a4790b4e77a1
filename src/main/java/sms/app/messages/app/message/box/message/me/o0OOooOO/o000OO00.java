package sms.app.messages.app.message.box.message.me.o0OOooOO;

/**
 * Key of an element of a coroutine context.
 */
public interface o000OO00 {
}
