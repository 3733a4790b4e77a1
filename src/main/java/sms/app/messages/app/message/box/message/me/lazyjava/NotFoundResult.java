package sms.app.messages.app.message.box.message.me.lazyjava;

import sms.app.messages.app.message.box.message.me.extensions.LookupResult;

/** The lookup found no Kotlin class; the Java class is tried next. */
public final class NotFoundResult extends LookupResult {
    public static final NotFoundResult INSTANCE = new NotFoundResult();

    private NotFoundResult() {
    }
}
