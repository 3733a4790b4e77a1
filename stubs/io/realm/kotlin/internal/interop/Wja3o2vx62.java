/*
 * Stand-in for the part of the Realm Kotlin interop layer that the served
 * io.realm.kotlin:cinterop-jvm 1.11.0 does not expose to callers outside its package: a bridge to
 * realm_value_t's protected getCPtr, the pointer of a NativePointer, and the name of a class of an
 * open realm. Everything here hands on to the served realmcJNI.
 */
package io.realm.kotlin.internal.interop;

public final class Wja3o2vx62 {
    private Wja3o2vx62() {
    }

    /** The native address of a realm value, for the realmcJNI calls that take one. */
    public static long getCPtr(realm_value_t value) {
        return realm_value_t.getCPtr(value);
    }

    /** The native address behind a pointer. */
    public static long HISPj7KHQ7(NativePointer pointer) {
        return ((LongPointerWrapper) pointer).getPtr$cinterop();
    }

    /** The class with the given table key in the realm. */
    public static ClassName R7N8DF4OVS(long classKey, NativePointer realm) {
        realm_class_info_t info = new realm_class_info_t();
        realmcJNI.realm_get_class(HISPj7KHQ7(realm), classKey, realm_class_info_t.getCPtr(info), info);
        return new ClassName(info.getName());
    }

    /** A class of an open realm, by its name. */
    public static final class ClassName {
        private final String name;

        public ClassName(String name) {
            this.name = name;
        }

        public String eyd3OXAZgV() {
            return this.name;
        }
    }
}
