/*
 * Pairs a one-argument function with the value it takes. Nothing here calls the function, so
 * callers read both through the static accessors and apply one to the other themselves.
 */
package sms.app.messages.app.message.box.message.me.descriptors;

import kotlin.jvm.functions.Function1;

/**
 * Resolves a type by applying its computation to its input.
 */
public final class DescriptorTypeResolver {
    private final Function1 computation;
    private final Object input;

    public DescriptorTypeResolver(Function1 computation, Object input) {
        this.computation = computation;
        this.input = input;
    }

    public static Function1 computationOf(DescriptorTypeResolver resolver) {
        return resolver.computation;
    }

    public static Object inputOf(DescriptorTypeResolver resolver) {
        return resolver.input;
    }
}
