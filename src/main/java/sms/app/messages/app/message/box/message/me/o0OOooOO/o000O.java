package sms.app.messages.app.message.box.message.me.o0OOooOO;

/**
 * Element of a coroutine context, found in it by its key.
 */
public interface o000O {
    o000OO00 getKey();
}
