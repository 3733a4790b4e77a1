package sms.app.messages.app.message.box.message.me.lazyjava;

import sms.app.messages.app.message.box.message.me.extensions.LookupResult;

/** The lookup found a binary class that is not a class (a file facade, for example). */
public final class SkippedResult extends LookupResult {
    public static final SkippedResult INSTANCE = new SkippedResult();

    private SkippedResult() {
    }
}
