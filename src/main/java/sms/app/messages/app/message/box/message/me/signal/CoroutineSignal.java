package sms.app.messages.app.message.box.message.me.signal;

/**
 * The dispatcher a suspended continuation is resumed on.
 */
public interface CoroutineSignal {
}
