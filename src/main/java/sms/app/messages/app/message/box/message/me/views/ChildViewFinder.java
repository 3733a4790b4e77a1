package sms.app.messages.app.message.box.message.me.views;

import android.view.View;

import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * The same lookup as ViewFinder, under the name that the drawer menu adapter uses.
 */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    public static View findById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
