package sms.app.messages.app.message.box.message.core.views;

import sms.app.messages.app.message.box.message.me.insets.EdgeInsets;

/**
 * The window insets that a view receives: the insets of the given types (a mask of inset types)
 * and the bottom system window inset.
 */
public interface ViewWrapper {
    EdgeInsets getInsets(int typeMask);

    int getBottomInset();
}
