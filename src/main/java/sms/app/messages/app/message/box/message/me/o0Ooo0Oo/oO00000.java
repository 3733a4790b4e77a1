package sms.app.messages.app.message.box.message.me.o0Ooo0Oo;

/**
 * A job with a handle to its parent job.
 */
public interface oO00000 extends o0OOO0OO {
    o0O0o OooOoOO();
}
