/*
 * A zero-argument lambda that, when invoked, builds a BuiltInClassFactory.Settings from the module
 * descriptor of the provider's built-ins module; each call makes a new Settings.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.builtins.BuiltInClassFactory;
import sms.app.messages.app.message.box.message.me.modules.ModuleProvider;

/** Computes the settings of a module's built-in class factory from the module. */
public final class ModuleLambda extends Lambda implements Function0 {
    public final ModuleProvider provider;
    public final int kind;

    public ModuleLambda(ModuleProvider provider, int kind) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new BuiltInClassFactory.Settings(this.provider.getBuiltInsModule().getModuleDescriptor());
    }
}
