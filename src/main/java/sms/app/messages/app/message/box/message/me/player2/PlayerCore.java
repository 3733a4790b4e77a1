package sms.app.messages.app.message.box.message.me.player2;

/**
 * A player component that makes its value when it is first asked for.
 */
public abstract class PlayerCore {

    protected abstract Object create();

    public static Object createValue(PlayerCore core) {
        return core.create();
    }
}
