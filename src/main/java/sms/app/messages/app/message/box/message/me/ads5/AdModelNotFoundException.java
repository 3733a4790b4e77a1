package sms.app.messages.app.message.box.message.me.ads5;

import kotlin.jvm.internal.Intrinsics;

public final class AdModelNotFoundException extends Exception {

    // Kind 2 describes a property delegate that could not be read; any other kind wraps the cause as is.
    public AdModelNotFoundException(IllegalAccessException illegalAccessException, int i) {
        super(i != 2
                ? (illegalAccessException == null ? null : illegalAccessException.toString())
                : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible",
                illegalAccessException);
    }

    /**
     * The kind argument is ignored. The message is checked for null only after the superclass
     * constructor has already stored it.
     */
    public AdModelNotFoundException(String message, int kind) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    /**
     * AdState's lookups use this form, always with a null cause.
     */
    public AdModelNotFoundException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
