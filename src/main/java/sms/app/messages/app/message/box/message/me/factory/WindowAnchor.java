package sms.app.messages.app.message.box.message.me.factory;

import android.view.ViewGroup;

/**
 * The views of a message shown in its own window: the root view group that window holds.
 */
public abstract class WindowAnchor {
    public abstract ViewGroup getViewGroup();
}
