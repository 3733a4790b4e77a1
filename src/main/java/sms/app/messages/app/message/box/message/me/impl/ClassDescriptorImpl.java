/*
 * Holds the description of a class built in code. The constructor fixes the owner, name, modality,
 * kind, supertypes and storage manager. initialize later supplies the member scope, the
 * constructor set and the primary constructor. The getters expose only the name and the
 * supertypes.
 */
package sms.app.messages.app.message.box.message.me.impl;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import sms.app.messages.app.message.box.message.me.descriptors.DeclarationOwner;
import sms.app.messages.app.message.box.message.me.naming.Identifier;

/**
 * A class made in code rather than read from a class file: its owner, name, modality, kind and
 * supertypes, and (once initialized) its member scope and constructors.
 */
public final class ClassDescriptorImpl {
    private final DeclarationOwner owner;
    private final Identifier name;
    private final Modality modality;
    private final ClassKind kind;
    private final Collection supertypes;
    private final StorageManager storageManager;
    /**
     * These three fields stay null until initialize is called, and a later call replaces them.
     */
    private Function0 memberScope;
    private Set constructors;
    private Object primaryConstructor;

    public ClassDescriptorImpl(DeclarationOwner owner, Identifier name, Modality modality, ClassKind kind, Collection supertypes, StorageManager storageManager) {
        this.owner = owner;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storageManager = storageManager;
    }

    /**
     * The member scope arrives as a Function0, a function to call later rather than an already
     * computed scope.
     */
    public final void initialize(Function0 memberScope, Set constructors, Object primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    public final Identifier getName() {
        return name;
    }

    public final Collection getSupertypes() {
        return supertypes;
    }
}
