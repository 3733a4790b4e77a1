package sms.app.messages.app.message.box.message.me.listener;

/**
 * Hears that loading has finished; state is the last load state reported.
 */
public interface LoadListener {
    int state = 0;

    void onLoaded();
}
