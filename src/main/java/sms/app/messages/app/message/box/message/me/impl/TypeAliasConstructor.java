package sms.app.messages.app.message.box.message.me.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;

/**
 * A constructor called through a type alias: the alias, the class constructor it stands for, and
 * the alias constructor it was copied from (itself when it is the original).
 */
public final class TypeAliasConstructor extends ConstructorImpl {
    /** The factory of alias constructors; none is set. */
    public static final AdManager FACTORY = null;

    private final StorageManager storageManager;
    private final TypeAliasDescriptor typeAlias;
    private final ConstructorDescriptor underlyingConstructor;
    private final TypeAliasConstructor original;

    public TypeAliasConstructor(StorageManager storageManager, TypeAliasDescriptor typeAlias, ConstructorDescriptor underlyingConstructor,
            TypeAliasConstructor original, Annotations annotations, CallableMemberDescriptor.Kind kind, SourceElement source) {
        super(annotations, kind, source);
        this.storageManager = storageManager;
        this.typeAlias = typeAlias;
        this.underlyingConstructor = underlyingConstructor;
        this.original = original == null ? this : original;
    }

    public final StorageManager getStorageManager() {
        return storageManager;
    }

    public final TypeAliasDescriptor getTypeAlias() {
        return typeAlias;
    }

    public final ConstructorDescriptor getUnderlyingConstructor() {
        return underlyingConstructor;
    }

    public final TypeAliasConstructor getOriginal() {
        return original;
    }
}
