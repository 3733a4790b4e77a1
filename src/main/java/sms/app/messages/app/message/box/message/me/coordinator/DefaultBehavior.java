/*
 * Marks an element with a Class value that stays readable through reflection at run time.
 */
package sms.app.messages.app.message.box.message.me.coordinator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultBehavior {
    Class value();
}
