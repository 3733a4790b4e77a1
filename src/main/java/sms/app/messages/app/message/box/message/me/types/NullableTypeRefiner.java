package sms.app.messages.app.message.box.message.me.types;

import sms.app.messages.app.message.box.message.me.captured.CapturedTypes;
import sms.app.messages.app.message.box.message.me.descriptors.ClassifierDescriptor;
import sms.app.messages.app.message.box.message.me.descriptors.TypeParameterDescriptor;
import sms.app.messages.app.message.box.message.me.typesystem.AbstractType;
import sms.app.messages.app.message.box.message.me.typesystem.DelegatingSubstitution;
import sms.app.messages.app.message.box.message.me.typesystem.Substitution;
import sms.app.messages.app.message.box.message.me.typesystem.TypeArgument;

/**
 * Delegates to the wrapped substitution. Non-null refined arguments are then passed through
 * captured-type creation.
 */
public final class NullableTypeRefiner extends DelegatingSubstitution {
    public final boolean nullable;

    public NullableTypeRefiner(Substitution substitution, boolean nullable) {
        super(substitution);
        this.nullable = nullable;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final TypeArgument refineType(AbstractType type) {
        TypeParameterDescriptor parameter;
        TypeArgument argument = super.refineType(type);
        // A null result from the delegate is returned unchanged.
        if (argument != null) {
            ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            // When the type's classifier is not a type parameter, capture is attempted with a null
            // parameter.
            if (classifier instanceof TypeParameterDescriptor) {
                parameter = (TypeParameterDescriptor) classifier;
            } else {
                parameter = null;
            }
            argument = CapturedTypes.createCapturedIfNeeded(argument, parameter);
        }
        return argument;
    }
}
