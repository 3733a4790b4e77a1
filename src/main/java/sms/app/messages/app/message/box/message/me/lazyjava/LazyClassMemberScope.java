/*
 * Member scope of a Java class whose name sets are computed lazily. Abstract accessors supply the
 * Java class, the lazy name sets and the per-name function lists. Static helpers forward to them,
 * so callers holding only the interface type can reach each one.
 */
package sms.app.messages.app.message.box.message.me.lazyjava;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

/**
 * The member scope of a Java class: its nested, generated nested and enum entry names, and the
 * functions it declares or inherits by name.
 */
public interface LazyClassMemberScope extends MemberScope {
    ClassDescriptor getOwner();

    JavaClass javaClass();

    /**
     * Held as a NotNullLazyValue, so the set is built when it is first read rather than when the
     * scope is made.
     */
    NotNullLazyValue<Set<Name>> nestedClassNames();

    NotNullLazyValue<Set<Name>> generatedNestedClassNames();

    /**
     * Maps each enum entry name to its entry data; the value type is left open.
     */
    NotNullLazyValue<Map<Name, ?>> enumEntryIndex();

    ArrayList functionsByName(Name name);

    Collection inheritedFunctions(Name name);

    static JavaClass getJavaClass(LazyClassMemberScope scope) {
        return scope.javaClass();
    }

    static NotNullLazyValue<Set<Name>> getNestedClassNames(LazyClassMemberScope scope) {
        return scope.nestedClassNames();
    }

    static NotNullLazyValue<Set<Name>> getGeneratedNestedClassNames(LazyClassMemberScope scope) {
        return scope.generatedNestedClassNames();
    }

    static NotNullLazyValue<Map<Name, ?>> getEnumEntryIndex(LazyClassMemberScope scope) {
        return scope.enumEntryIndex();
    }

    static ArrayList collectFunctionsByName(LazyClassMemberScope scope, Name name) {
        return scope.functionsByName(name);
    }

    static Collection collectInheritedFunctions(LazyClassMemberScope scope, Name name) {
        return scope.inheritedFunctions(name);
    }
}
