package sms.app.messages.app.message.box.message.me.player2;

/**
 * The counters a renderer keeps while it runs.
 */
public class DefaultCoroutineLauncher implements CoroutineLauncher {
}
