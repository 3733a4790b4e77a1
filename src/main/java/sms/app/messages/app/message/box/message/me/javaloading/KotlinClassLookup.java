package sms.app.messages.app.message.box.message.me.javaloading;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;

/**
 * Finds Kotlin binary classes, also by fully qualified class name.
 */
public interface KotlinClassLookup extends KotlinClassFinder {
    KotlinClassFinder.Result findByName(String className);
}
