/*
 * Pairs a class container with a JVM signature string and only holds them; the container has an
 * instance getter, while the signature is read through a static accessor that takes the producer.
 */
package sms.app.messages.app.message.box.message.me.reflection;

/** Finds a member of a container by its JVM signature. */
public final class MemberProducer {
    private final ClassContainer container;
    private final String signature;

    public MemberProducer(ClassContainer container, String signature) {
        this.container = container;
        this.signature = signature;
    }

    public final ClassContainer getContainer() {
        return container;
    }

    public static final String getSignature(MemberProducer producer) {
        return producer.signature;
    }
}
