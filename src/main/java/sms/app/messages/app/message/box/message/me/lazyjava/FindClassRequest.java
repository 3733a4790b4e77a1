package sms.app.messages.app.message.box.message.me.lazyjava;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A request for a class of a Java package by simple name, with the Java class when it is already
 * known (null otherwise).
 */
public final class FindClassRequest {
    private final Name name;
    private final JavaClass javaClass;

    public FindClassRequest(Name name, JavaClass javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }

    public Name getName() {
        return this.name;
    }

    public JavaClass getJavaClass() {
        return this.javaClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FindClassRequest && this.name.equals(((FindClassRequest) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
