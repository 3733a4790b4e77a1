package sms.app.messages.app.message.box.message.me.context;

/**
 * The constant the gallery pages read before they choose a page type: the visibility a page view
 * keeps by default (View.VISIBLE).
 */
public final class SimCoroutineContext {
    public static final int value = 0;

    private SimCoroutineContext() {
    }
}
