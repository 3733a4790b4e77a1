/*
 * Stand-in for io.realm.kotlin.internal.RealmInitializer, the androidx.startup initializer of the
 * Android build of Realm Kotlin, which the served JVM artifacts (library-base-jvm, cinterop-jvm
 * 1.11.0) do not contain: it keeps the application's files directory, where Realm files lie on
 * Android.
 */
package io.realm.kotlin.internal;

import android.content.Context;

import androidx.startup.Initializer;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class RealmInitializer implements Initializer<Context> {
    /** The app's files directory, once the initializer ran; null before. */
    public static volatile File filesDir;

    @Override
    public Context create(Context context) {
        filesDir = context.getFilesDir();
        return context;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
