package sms.app.messages.app.message.box.message.me.init;

/**
 * Waiter that is handed the provider once the component is available.
 */
public interface ResultHandler extends AppInitializer2 {
    void handle(NullChecks provider);
}
