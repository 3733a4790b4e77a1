package sms.app.messages.app.message.box.message.me.modules;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDependencies;

import sms.app.messages.app.message.box.message.me.descriptors.FragmentProvider;

/**
 * A module: its name, its dependencies (set before its content is queried) and the provider of
 * its own content.
 */
public final class ModuleImpl {
    private final String name;
    private ModuleDependencies dependencies;
    private FragmentProvider provider;

    public ModuleImpl(String name) {
        this.name = name;
    }

    public void setDependencies(ModuleDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public void initialize(FragmentProvider provider) {
        this.provider = provider;
    }

    public String getName() {
        return name;
    }

    /** Fails when the module has no content provider yet. */
    public void assertValid() {
        if (provider == null) {
            throw new IllegalStateException("Module " + name + " is not initialized");
        }
    }

    public static ModuleDependencies dependenciesOf(ModuleImpl module) {
        return module.dependencies;
    }

    public static FragmentProvider providerOf(ModuleImpl module) {
        return module.provider;
    }
}
