package sms.app.messages.app.message.box.message.me.component2;

/**
 * Hands receivers the app component they inject from.
 */
public final class ReceiverComponentBuilder {
    private final AppComponentImpl singletonCImpl;

    public ReceiverComponentBuilder(AppComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
