package sms.app.messages.app.message.box.message.me.views;

import android.view.View;

import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * The same lookup as ViewFinder, under the name that the list adapters use.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
