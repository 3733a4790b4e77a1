package sms.app.messages.app.message.box.message.me.realm;

import io.realm.kotlin.internal.interop.ClassKey;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.RealmInterop;

/** Finds a model class of an open realm by its table key. */
public final class RealmClassFinder {
    private RealmClassFinder() {
    }

    /** The class of the realm with that key; a key the realm's schema lacks is an error. */
    public static FoundClass findClass(NativePointer realm, long classKey) {
        for (Object key : RealmInterop.INSTANCE.realm_get_class_keys(realm)) {
            if (((ClassKey) key).getKey() == classKey) {
                return new FoundClass(realm, classKey);
            }
        }
        throw new IllegalArgumentException("No class with key " + classKey + " in this realm");
    }

    /** A class found in a realm: the realm it is read through, and its key. */
    public static final class FoundClass {
        private final NativePointer realm;
        private final long classKey;

        FoundClass(NativePointer realm, long classKey) {
            this.realm = realm;
            this.classKey = classKey;
        }

        public final NativePointer getPointer() {
            return realm;
        }

        public final long getClassKey() {
            return classKey;
        }
    }
}
