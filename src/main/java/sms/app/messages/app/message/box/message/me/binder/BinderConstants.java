package sms.app.messages.app.message.box.message.me.binder;

/**
 * Constants of the binder calls: a Parcelable argument is written behind this presence flag.
 */
public final class BinderConstants {
    public static final int FLAGS = 1;

    private BinderConstants() {
    }
}
