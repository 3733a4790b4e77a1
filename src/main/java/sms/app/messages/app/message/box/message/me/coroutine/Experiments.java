/*
 * Takes a snapshot of the map inside a Diagnostics and answers whether a given class is one of its
 * keys.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Experiments {
    private final Map<Class<?>, Object> experiments;

    public Experiments(Diagnostics diagnostics) {
        // Copying first means later changes to the Diagnostics map do not show here, and the
        // unmodifiable wrapper blocks changes made through this object.
        HashMap hashMap = new HashMap(Diagnostics.getExperiments(diagnostics));
        experiments = Collections.unmodifiableMap(hashMap);
    }

    public final boolean contains(Class<?> cls) {
        return experiments.containsKey(cls);
    }
}
