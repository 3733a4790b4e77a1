/*
 * Describes a constructor in two stages. The protected constructor fixes annotations, kind and
 * source for good, and one later call to initialize writes every other property. A subclass such
 * as TypeAliasConstructor constructs the object, then the caller chains initialize on it. Until
 * initialize runs, the receiver, return type and modality getters return null, and the list
 * getters return empty lists.
 */
package sms.app.messages.app.message.box.message.me.impl;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/**
 * A constructor declared in code: its kind, annotations and source, and (once initialized) its
 * receivers, type and value parameters, return type, modality and visibility.
 */
public abstract class ConstructorImpl {
    private final Annotations annotations;
    private final CallableMemberDescriptor.Kind kind;
    private final SourceElement source;
    private ReceiverParameterDescriptor extensionReceiver;
    private ReceiverParameterDescriptor dispatchReceiver;
    /**
     * Starts as the shared empty list so that getContextReceiverParameters, like the other list
     * getters, returns an empty list rather than null on an object that was never initialized.
     */
    private List contextReceivers = Collections.emptyList();
    private List typeParameters = Collections.emptyList();
    private List valueParameters = Collections.emptyList();
    private Object returnType;
    private Modality modality;
    private Object visibility;

    protected ConstructorImpl(Annotations annotations, CallableMemberDescriptor.Kind kind, SourceElement source) {
        this.annotations = annotations;
        this.kind = kind;
        this.source = source;
    }

    /**
     * Overwrites all eight mutable properties in one step, including with null, and returns this
     * so the call can be chained after construction. A second call replaces every earlier value,
     * not just the ones that differ.
     */
    public final ConstructorImpl initialize(ReceiverParameterDescriptor extensionReceiver, ReceiverParameterDescriptor dispatchReceiver, List contextReceivers,
            List typeParameters, List valueParameters, Object returnType, Modality modality, Object visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        // The caller's list is stored by reference, so the getters hand back that same list.
        this.contextReceivers = contextReceivers;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }

    public final Annotations getAnnotations() {
        return annotations;
    }

    public final CallableMemberDescriptor.Kind getKind() {
        return kind;
    }

    public final SourceElement getSource() {
        return source;
    }

    public final ReceiverParameterDescriptor getDispatchReceiverParameter() {
        return dispatchReceiver;
    }

    public final List getContextReceiverParameters() {
        return contextReceivers;
    }

    public final List getValueParameters() {
        return valueParameters;
    }

    public final Object getReturnType() {
        return returnType;
    }

    public final Modality getModality() {
        return modality;
    }
}
