package sms.app.messages.app.message.box.message.me.loader;

import sms.app.messages.app.message.box.message.me.listener.LoadListener;

/**
 * Tells a load listener, off the receiving thread, that loading has finished.
 */
public final class LoadThread extends Thread {
    private final LoadListener listener;

    public LoadThread(LoadListener listener) {
        super("LoadThread");
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onLoaded();
    }
}
