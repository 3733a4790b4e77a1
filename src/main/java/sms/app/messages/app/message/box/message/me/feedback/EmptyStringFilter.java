/*
 * Adapts IsEmptyCheck's default instance to a java.util.function.Predicate that is true only for
 * an empty string.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import java.util.function.Predicate;

public final class EmptyStringFilter implements Predicate {

    @Override
    public final boolean test(Object it) {
        return (Boolean) IsEmptyCheck.DEFAULT_INSTANCE.invoke(it);
    }
}
