/*
 * Holds a private map from class to object, reached only through the static getExperiments, which
 * hands back the field itself rather than a copy.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

import java.util.HashMap;
import java.util.Map;

public final class Diagnostics {
    private final Map<Class<?>, Object> experiments = new HashMap<>();

    public static Map getExperiments(Diagnostics diagnostics) {
        return diagnostics.experiments;
    }
}
