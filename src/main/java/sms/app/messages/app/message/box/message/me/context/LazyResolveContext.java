package sms.app.messages.app.message.box.message.me.context;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import sms.app.messages.app.message.box.message.me.model.KotlinTypeRef;
import sms.app.messages.app.message.box.message.me.resolve.PackageFinder;
import sms.app.messages.app.message.box.message.me.resolve.ResolverContext;

/**
 * What lazily resolved declarations are read with: the module, the shared components, and the
 * default type qualifiers in force.
 */
public interface LazyResolveContext {
    Module getModule();

    Components getComponents();

    Object getDefaultQualifiers();

    /** The module the declarations belong to. */
    interface Module {
        BuiltIns getBuiltIns();
    }

    /** The built-in classes of a module. */
    interface BuiltIns {
        BuiltInClass getBuiltInClassByFqName(FqName fqName);
    }

    /** A built-in class. */
    interface BuiltInClass {
        KotlinTypeRef getDefaultType();
    }

    /** The components shared by every lazily resolved declaration. */
    interface Components {
        Resolver getResolver();

        PackageFinder getPackageFinder();
    }

    /** Resolves the qualifiers of annotations against the defaults. */
    interface Resolver {
        ResolverContext resolve(Object defaultQualifiers, Annotations annotations);
    }
}
