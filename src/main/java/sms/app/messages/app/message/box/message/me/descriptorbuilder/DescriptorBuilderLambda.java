/*
 * A one-argument Kotlin function that takes a descriptor builder and passes each child of the
 * captured serializer to that builder's element method, then returns Unit.
 */
package sms.app.messages.app.message.box.message.me.descriptorbuilder;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.debug.DebugLog;
import sms.app.messages.app.message.box.message.me.serializers.AbstractSerializer;
import sms.app.messages.app.message.box.message.me.value.Value;

/** Adds the elements of the captured serializer's children to a descriptor being built. */
public final class DescriptorBuilderLambda extends Lambda implements Function1 {
    public final AbstractSerializer serializer;
    public final int kind;

    public DescriptorBuilderLambda(AbstractSerializer serializer, int kind) {
        // The 1 is the lambda's arity and matches the single builder argument of invoke.
        super(1);
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        List children = AbstractSerializer.getChildren(this.serializer);
        // A serializer with a null child list adds nothing, and the builder keeps the elements it
        // already has.
        if (children != null) {
            // Each child is cast to Value and the builder to DebugLog.Descriptor, so an object of
            // another type throws ClassCastException partway through the loop.
            for (Object child : children) {
                ((DebugLog.Descriptor) builder).element((Value) child);
            }
        }
        return Unit.INSTANCE;
    }
}
