/*
 * Holds an unmodifiable, ordered set of view model class names that is built once by of; contains
 * checks membership by exact string match.
 */
package sms.app.messages.app.message.box.message.me.factory;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The fixed set of view model class names that an activity component can build.
 */
public final class ViewModelFactoryBuilder {
    private final Set<String> keys;

    private ViewModelFactoryBuilder(Set<String> keys) {
        this.keys = keys;
    }

    public static ViewModelFactoryBuilder of(String key1, String key2, String key3, String key4, String key5, String key6, String[] others) {
        // The six fixed names go in first and then others; the linked set keeps that order and
        // drops repeats.
        LinkedHashSet<String> keys = new LinkedHashSet<>(Arrays.asList(key1, key2, key3, key4, key5, key6));
        Collections.addAll(keys, others);
        return new ViewModelFactoryBuilder(Collections.unmodifiableSet(keys));
    }

    public boolean contains(String className) {
        return this.keys.contains(className);
    }
}
