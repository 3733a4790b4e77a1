/*
 * Each customizer keeps a module and a one-argument factory, while a storage manager and a class
 * name are shared by every instance. Callers read all four through static accessors, and the
 * per-instance accessors take the customizer as their argument.
 */
package sms.app.messages.app.message.box.message.me.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import sms.app.messages.app.message.box.message.me.naming.Identifier;

/**
 * Adds platform classes to a module's built-ins: the module, and the factory that makes the
 * package the added classes are declared in.
 */
public final class BuiltInsCustomizer {
    public static final Companion Companion = new Companion();
    /**
     * This is static, so every customizer and every caller of getStorage gets this one lock-based
     * manager.
     */
    private static final StorageManager STORAGE = new LockBasedStorageManager("BuiltInsCustomizer");
    /**
     * It is made once when the class loads, and getClassName returns this same identifier every
     * time.
     */
    private static final Identifier CLASS_NAME = Identifier.of("Serializable");

    private final ModuleDescriptor module;
    private final Function1 factory;

    public BuiltInsCustomizer(ModuleDescriptor module, Function1 factory) {
        this.module = module;
        this.factory = factory;
    }

    public static StorageManager getStorage() {
        return STORAGE;
    }

    public static Identifier getClassName() {
        return CLASS_NAME;
    }

    /**
     * A null customizer throws NullPointerException here and in getFactory.
     */
    public static ModuleDescriptor getModule(BuiltInsCustomizer customizer) {
        return customizer.module;
    }

    public static Function1 getFactory(BuiltInsCustomizer customizer) {
        return customizer.factory;
    }

    /** The customizer's companion. */
    public static final class Companion {
        /**
         * The constructor is private, so the Companion field holds the only instance.
         */
        private Companion() {
        }
    }
}
