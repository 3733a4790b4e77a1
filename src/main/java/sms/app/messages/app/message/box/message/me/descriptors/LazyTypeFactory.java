package sms.app.messages.app.message.box.message.me.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import sms.app.messages.app.message.box.message.me.model.KotlinTypeRef;

/**
 * Makes a type of a module that is worked out only when first used, with the storage manager's
 * lazy values.
 */
public final class LazyTypeFactory {
    private final StorageManager storageManager;
    private final ModuleDescriptor module;

    public LazyTypeFactory(StorageManager storageManager, ModuleDescriptor module) {
        this.storageManager = storageManager;
        this.module = module;
    }

    public final StorageManager getStorageManager() {
        return storageManager;
    }

    public final ModuleDescriptor getModule() {
        return module;
    }

    /** The class of the module that the factory's types are made for. */
    public static LazyClass createLazy(ModuleDescriptor module, Object storage, LazyTypeFactory factory) {
        return new LazyClass(module, factory);
    }

    /** A class of a module whose default type is made on demand. */
    public static final class LazyClass {
        private final ModuleDescriptor module;
        private final LazyTypeFactory factory;

        LazyClass(ModuleDescriptor module, LazyTypeFactory factory) {
            this.module = module;
            this.factory = factory;
        }

        public final KotlinTypeRef getDefaultType() {
            return new KotlinTypeRef() {
                @Override
                public String toString() {
                    return String.valueOf(module.getName());
                }
            };
        }
    }
}
