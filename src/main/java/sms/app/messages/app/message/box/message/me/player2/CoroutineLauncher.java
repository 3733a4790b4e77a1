package sms.app.messages.app.message.box.message.me.player2;

/**
 * Counters a renderer reports when it is enabled or disabled.
 */
public interface CoroutineLauncher {
}
