/*
 * Holds a module and a storage manager for built-in classes, together with a function that yields
 * their Settings. getSettings runs that function on the first call and caches the result for later
 * calls.
 */
package sms.app.messages.app.message.box.message.me.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import sms.app.messages.app.message.box.message.me.impl.BuiltInsModule;
import sms.app.messages.app.message.box.message.me.reflect.PropertyRef;

/** Makes the built-in classes of a module; its settings are computed on first use. */
public final class BuiltInClassFactory {
    /**
     * An empty array; no properties are listed.
     */
    public static final PropertyRef[] PROPERTIES = new PropertyRef[0];

    private final BuiltInsModule module;
    private final StorageManager storageManager;
    private final Function0 settingsComputation;
    private Settings settings;

    public BuiltInClassFactory(BuiltInsModule module, StorageManager storageManager, Function0 settingsComputation) {
        this.module = module;
        this.storageManager = storageManager;
        this.settingsComputation = settingsComputation;
    }

    /**
     * Synchronized, so concurrent first calls do not both run the computation when it yields a
     * non-null result. If it returns null, the next call runs it again. A result of another type
     * throws ClassCastException.
     */
    public final synchronized Settings getSettings() {
        if (settings == null) {
            settings = (Settings) settingsComputation.invoke();
        }
        return settings;
    }

    /** The module the built-ins are resolved in. */
    public static final class Settings {
        private final ModuleDescriptor moduleDescriptor;

        public Settings(ModuleDescriptor moduleDescriptor) {
            this.moduleDescriptor = moduleDescriptor;
        }

        public final ModuleDescriptor getModuleDescriptor() {
            return moduleDescriptor;
        }
    }
}
