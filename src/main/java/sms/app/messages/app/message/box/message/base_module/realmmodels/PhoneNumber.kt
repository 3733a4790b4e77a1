// LongPointerWrapper.ptr is internal to the Realm interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import sms.app.messages.app.message.box.message.me.o000OOo0.HISPj7KHQ7
import sms.app.messages.app.message.box.message.me.backend.cWbN6pumKk
import sms.app.messages.app.message.box.message.me.utils.oO00o00
import sms.app.messages.app.message.box.message.me.o0OOOo00.OooOOO
import sms.app.messages.app.message.box.message.me.o0OOo0O.o00OO000
import sms.app.messages.app.message.box.message.me.o0OOo0O.o00OO0OO
import sms.app.messages.app.message.box.message.me.o0OOo0O.oo0O
import sms.app.messages.app.message.box.message.me.o0OOo0O.oo0oOO0
import sms.app.messages.app.message.box.message.me.o0OOo0Oo.o00000
import sms.app.messages.app.message.box.message.me.o0OOo0Oo.o000000O
import sms.app.messages.app.message.box.message.me.o0OOo0Oo.o0000oo
import sms.app.messages.app.message.box.message.me.o0OOo0Oo.o0Oo0oo
import sms.app.messages.app.message.box.message.me.o0OOoO00.o00O0O
import sms.app.messages.app.message.box.message.me.o0OOoO00.o00Oo0
import sms.app.messages.app.message.box.message.me.o0OOoO00.o0ooOOo
import sms.app.messages.app.message.box.message.me.o0OOoOOO.o0000O0
import sms.app.messages.app.message.box.message.list.o00O0000
import sms.app.messages.app.message.box.message.me.o0OOoo0O.o0OOO0o
import sms.app.messages.app.message.box.message.me.o0OOoo0o.o00O000o
import sms.app.messages.app.message.box.message.me.o0Oo0.oo000o
import sms.app.messages.app.message.box.message.me.o0Oo0OO0.o0000O0O
import sms.app.messages.app.message.box.message.ads.inlist.oO0O0
import sms.app.messages.app.message.box.message.accessor.o000O0
import sms.app.messages.app.message.box.message.accessor.o000O00
import sms.app.messages.app.message.box.message.accessor.o000O000
import sms.app.messages.app.message.box.message.accessor.o000O00O
import sms.app.messages.app.message.box.message.accessor.o000O0Oo
import sms.app.messages.app.message.box.message.accessor.o000O0o
import sms.app.messages.app.message.box.message.accessor.o000Oo0

/**
 * Each property keeps a plain backing field used while the object is unmanaged; once an object
 * reference is attached, every getter and setter goes to native storage instead.
 */
open class PhoneNumber : o00O0000, o00OO0OO {
    /**
     * Null means unmanaged. OooO0oo is the only place in this class that assigns it.
     */
    private var io_realm_kotlin_objectReference: oo0O? = null

    companion object : oo0oOO0 {
        private var io_realm_kotlin_class: o0000O0O = oo000o.Wja3o2vx62(PhoneNumber::class.java)

        private var io_realm_kotlin_className: String = "PhoneNumber"

        /**
         * These names must match the strings passed to OooOO0o in the accessors and the names in
         * the schema built by BsUTWEAMAI. Renaming a property means changing all three places.
         */
        private var io_realm_kotlin_fields: Map<String, sms.app.messages.app.message.box.message.me.o0Oo0OO0.o000O00> =
            o00O000o.R7N8DF4OVS(
                o0OOO0o("id", o000O000.OooOo00),
                o0OOO0o("accountType", o000O0o.OooOo00),
                o0OOO0o("address", o000Oo0.OooOo00),
                o0OOO0o("type", o000O00.OooOo00),
                o0OOO0o("isSelected", o000O00O.OooOo00),
                o0OOO0o("isDefault", o000O0.OooOo00),
            )

        private var io_realm_kotlin_primaryKey: sms.app.messages.app.message.box.message.me.o0Oo0OO0.o000O00 =
            o000O0Oo.OooOo00

        private var io_realm_kotlin_classKind: o0000O0 = o0000O0.STANDARD

        override fun BsUTWEAMAI(): o0ooOOo {
            // The primary key is named "id" here, matching the primary key entry in the companion
            // fields.
            val classInfo = OooOOO.HISPj7KHQ7("PhoneNumber", "id", 6L)
            // The id entry is the primary key, and accountType is the only nullable Kotlin
            // property. Those are the two entries whose boolean flags differ from the rest, so the
            // flags must change together with the Kotlin types.
            val properties = oO00o00.OooOOo0(
                HISPj7KHQ7.OooO0OO(
                    "id",
                    o00000.RLM_PROPERTY_TYPE_INT,
                    sms.app.messages.app.message.box.message.me.o0OOo0Oo.o00O0O.RLM_COLLECTION_TYPE_NONE,
                    null, false, true, false
                ),
                HISPj7KHQ7.OooO0OO(
                    "accountType",
                    o00000.RLM_PROPERTY_TYPE_STRING,
                    sms.app.messages.app.message.box.message.me.o0OOo0Oo.o00O0O.RLM_COLLECTION_TYPE_NONE,
                    null, true, false, false
                ),
                HISPj7KHQ7.OooO0OO(
                    "address",
                    o00000.RLM_PROPERTY_TYPE_STRING,
                    sms.app.messages.app.message.box.message.me.o0OOo0Oo.o00O0O.RLM_COLLECTION_TYPE_NONE,
                    null, false, false, false
                ),
                HISPj7KHQ7.OooO0OO(
                    "type",
                    o00000.RLM_PROPERTY_TYPE_STRING,
                    sms.app.messages.app.message.box.message.me.o0OOo0Oo.o00O0O.RLM_COLLECTION_TYPE_NONE,
                    null, false, false, false
                ),
                HISPj7KHQ7.OooO0OO(
                    "isSelected",
                    o00000.RLM_PROPERTY_TYPE_BOOL,
                    sms.app.messages.app.message.box.message.me.o0OOo0Oo.o00O0O.RLM_COLLECTION_TYPE_NONE,
                    null, false, false, false
                ),
                HISPj7KHQ7.OooO0OO(
                    "isDefault",
                    o00000.RLM_PROPERTY_TYPE_BOOL,
                    sms.app.messages.app.message.box.message.me.o0OOo0Oo.o00O0O.RLM_COLLECTION_TYPE_NONE,
                    null, false, false, false
                ),
            )
            return o0ooOOo(classInfo, properties)
        }

        override fun DxDJysLV5r(): o0000O0 {
            return io_realm_kotlin_classKind
        }

        override fun HISPj7KHQ7(): String {
            return io_realm_kotlin_className
        }

        override fun R7N8DF4OVS(): Any {
            // Returns a new unmanaged instance. Its object reference is null, so all properties
            // start at their declared defaults.
            return PhoneNumber()
        }

        override fun Wja3o2vx62(): o0000O0O {
            return io_realm_kotlin_class
        }

        override fun cWbN6pumKk(): sms.app.messages.app.message.box.message.me.o0Oo0OO0.o000O00 {
            return io_realm_kotlin_primaryKey
        }

        override fun eyd3OXAZgV(): Map<String, sms.app.messages.app.message.box.message.me.o0Oo0OO0.o000O00> {
            return io_realm_kotlin_fields
        }
    }

    /**
     * 0 is the id of every unmanaged instance until one is assigned.
     */
    var id: Long = 0L
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // Managed read from native storage. If null is stored, the cast to Long below
                // throws, so this getter depends on id never being stored as null.
                val pointer = objectReference.SJowARcXwM()
                val propertyKey = (objectReference.OooOO0o("id") as o00Oo0).eyd3OXAZgV()
                val transport = cWbN6pumKk.SJowARcXwM(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.OooO0O0()
                    == sms.app.messages.app.message.box.message.me.o0OOo0Oo.o000O00.RLM_TYPE_NULL.HISPj7KHQ7()
                ) null else transport
                (if (storedValue != null) oO0O0.HISPj7KHQ7(storedValue) else null) as Long
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Boxed to Any so the when below can branch on the runtime type.
                val boxedValue: Any = value
                objectReference.HISPj7KHQ7()
                val propertyKey = (objectReference.OooOO0o("id") as o00Oo0).eyd3OXAZgV()
                val classMetadata = objectReference.cWbN6pumKk() as o00O0O
                // Null when the class has no primary key. The guard then never fires, and any
                // property may be written.
                val primaryKeyProperty = classMetadata.cWbN6pumKk()
                val primaryKey = if (primaryKeyProperty != null) {
                    o000000O((primaryKeyProperty as o00Oo0).eyd3OXAZgV())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && o000000O.HISPj7KHQ7(propertyKey, primaryKey)) {
                    // The primary key name is looked up only on this error path, to build the
                    // message.
                    val primaryKeyName = (oO0O0.BsUTWEAMAI(primaryKey, classMetadata) as o00Oo0).BsUTWEAMAI()
                    throw IllegalArgumentException(
                        oO0O0.eyd3OXAZgV(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                // The allocator is created only after the primary-key guard. A rejected write
                // therefore throws before any native memory is taken.
                val allocator = o0Oo0oo()
                val transport = when (boxedValue) {
                    is String -> allocator.OooO0o0(boxedValue)
                    is ByteArray -> allocator.DxDJysLV5r(boxedValue)
                    else -> allocator.OyIbF7L6XB(value)
                }
                val pointer = objectReference.SJowARcXwM()
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport, false)
                // Releases the native memory held for the transport value
                allocator.SJowARcXwM()
            }
        }

    var isDefault: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // Managed read. A stored null fails the cast to Boolean below, so isDefault must
                // never be stored as null.
                val pointer = objectReference.SJowARcXwM()
                val propertyKey = (objectReference.OooOO0o("isDefault") as o00Oo0).eyd3OXAZgV()
                val transport = cWbN6pumKk.SJowARcXwM(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.OooO0O0()
                    == sms.app.messages.app.message.box.message.me.o0OOo0Oo.o000O00.RLM_TYPE_NULL.HISPj7KHQ7()
                ) null else transport
                (if (storedValue != null) o0000oo(storedValue).HISPj7KHQ7().OooO0Oo() else null) as Boolean
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.HISPj7KHQ7()
                val propertyKey = (objectReference.OooOO0o("isDefault") as o00Oo0).eyd3OXAZgV()
                val classMetadata = objectReference.cWbN6pumKk() as o00O0O
                val primaryKeyProperty = classMetadata.cWbN6pumKk()
                val primaryKey = if (primaryKeyProperty != null) {
                    o000000O((primaryKeyProperty as o00Oo0).eyd3OXAZgV())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && o000000O.HISPj7KHQ7(propertyKey, primaryKey)) {
                    val primaryKeyName = (oO0O0.BsUTWEAMAI(primaryKey, classMetadata) as o00Oo0).BsUTWEAMAI()
                    throw IllegalArgumentException(
                        oO0O0.eyd3OXAZgV(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                // The native value is built only after the primary-key guard has passed. The
                // allocator must be released after realm_set_value, not before, because the
                // transport points into it.
                val allocator = o0Oo0oo()
                val transport = when (boxedValue) {
                    is String -> allocator.OooO0o0(boxedValue)
                    is ByteArray -> allocator.DxDJysLV5r(boxedValue)
                    is Long -> allocator.OyIbF7L6XB(boxedValue)
                    else -> allocator.eyd3OXAZgV(value)
                }
                val pointer = objectReference.SJowARcXwM()
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport, false)
                // Releases the native memory held for the transport value
                allocator.SJowARcXwM()
            }
        }

    var isSelected: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // Managed read. A stored null fails the cast to Boolean below, so isSelected must
                // never be stored as null.
                val pointer = objectReference.SJowARcXwM()
                val propertyKey = (objectReference.OooOO0o("isSelected") as o00Oo0).eyd3OXAZgV()
                val transport = cWbN6pumKk.SJowARcXwM(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.OooO0O0()
                    == sms.app.messages.app.message.box.message.me.o0OOo0Oo.o000O00.RLM_TYPE_NULL.HISPj7KHQ7()
                ) null else transport
                (if (storedValue != null) o0000oo(storedValue).HISPj7KHQ7().OooO0Oo() else null) as Boolean
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.HISPj7KHQ7()
                val propertyKey = (objectReference.OooOO0o("isSelected") as o00Oo0).eyd3OXAZgV()
                val classMetadata = objectReference.cWbN6pumKk() as o00O0O
                val primaryKeyProperty = classMetadata.cWbN6pumKk()
                val primaryKey = if (primaryKeyProperty != null) {
                    o000000O((primaryKeyProperty as o00Oo0).eyd3OXAZgV())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && o000000O.HISPj7KHQ7(propertyKey, primaryKey)) {
                    val primaryKeyName = (oO0O0.BsUTWEAMAI(primaryKey, classMetadata) as o00Oo0).BsUTWEAMAI()
                    throw IllegalArgumentException(
                        oO0O0.eyd3OXAZgV(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                val allocator = o0Oo0oo()
                val transport = when (boxedValue) {
                    is String -> allocator.OooO0o0(boxedValue)
                    is ByteArray -> allocator.DxDJysLV5r(boxedValue)
                    is Long -> allocator.OyIbF7L6XB(boxedValue)
                    else -> allocator.eyd3OXAZgV(value)
                }
                val pointer = objectReference.SJowARcXwM()
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport, false)
                // Releases the native memory held for the transport value
                allocator.SJowARcXwM()
            }
        }

    /**
     * Declared nullable but starts as "", so an unmanaged instance reads null only after null is
     * explicitly assigned.
     */
    var accountType: String? = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.SJowARcXwM()
                val propertyKey = (objectReference.OooOO0o("accountType") as o00Oo0).eyd3OXAZgV()
                val transport = cWbN6pumKk.SJowARcXwM(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.OooO0O0()
                    == sms.app.messages.app.message.box.message.me.o0OOo0Oo.o000O00.RLM_TYPE_NULL.HISPj7KHQ7()
                ) null else transport
                // There is no non-null cast here, unlike the other getters, so a stored null
                // reaches the caller as null.
                if (storedValue != null) oO0O0.Wja3o2vx62(storedValue, "getString(...)") else null
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.HISPj7KHQ7()
                val propertyKey = (objectReference.OooOO0o("accountType") as o00Oo0).eyd3OXAZgV()
                val classMetadata = objectReference.cWbN6pumKk() as o00O0O
                val primaryKeyProperty = classMetadata.cWbN6pumKk()
                val primaryKey = if (primaryKeyProperty != null) {
                    o000000O((primaryKeyProperty as o00Oo0).eyd3OXAZgV())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && o000000O.HISPj7KHQ7(propertyKey, primaryKey)) {
                    val primaryKeyName = (oO0O0.BsUTWEAMAI(primaryKey, classMetadata) as o00Oo0).BsUTWEAMAI()
                    throw IllegalArgumentException(
                        oO0O0.eyd3OXAZgV(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                val allocator = o0Oo0oo()
                // This is the only setter in the class that can write null. Null becomes a null
                // transport, and any other value is written as a string.
                val transport = if (value == null) {
                    allocator.OooO00o()
                } else {
                    allocator.OooO0o0(value)
                }
                val pointer = objectReference.SJowARcXwM()
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport, false)
                // Releases the native memory held for the transport value
                allocator.SJowARcXwM()
            }
        }

    var address: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // Managed read. A stored null fails the cast to String below, so address must
                // never be stored as null.
                val pointer = objectReference.SJowARcXwM()
                val propertyKey = (objectReference.OooOO0o("address") as o00Oo0).eyd3OXAZgV()
                val transport = cWbN6pumKk.SJowARcXwM(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.OooO0O0()
                    == sms.app.messages.app.message.box.message.me.o0OOo0Oo.o000O00.RLM_TYPE_NULL.HISPj7KHQ7()
                ) null else transport
                (if (storedValue != null) oO0O0.Wja3o2vx62(storedValue, "getString(...)") else null) as String
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.HISPj7KHQ7()
                val propertyKey = (objectReference.OooOO0o("address") as o00Oo0).eyd3OXAZgV()
                val classMetadata = objectReference.cWbN6pumKk() as o00O0O
                val primaryKeyProperty = classMetadata.cWbN6pumKk()
                val primaryKey = if (primaryKeyProperty != null) {
                    o000000O((primaryKeyProperty as o00Oo0).eyd3OXAZgV())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && o000000O.HISPj7KHQ7(propertyKey, primaryKey)) {
                    val primaryKeyName = (oO0O0.BsUTWEAMAI(primaryKey, classMetadata) as o00Oo0).BsUTWEAMAI()
                    throw IllegalArgumentException(
                        oO0O0.eyd3OXAZgV(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                val allocator = o0Oo0oo()
                // address is non-null, so it is always written as a string value and no null
                // branch is needed.
                val transport = allocator.OooO0o0(value)
                val pointer = objectReference.SJowARcXwM()
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport, false)
                // Releases the native memory held for the transport value
                allocator.SJowARcXwM()
            }
        }

    var type: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // Managed read. A stored null fails the cast to String below, so type must never
                // be stored as null.
                val pointer = objectReference.SJowARcXwM()
                val propertyKey = (objectReference.OooOO0o("type") as o00Oo0).eyd3OXAZgV()
                val transport = cWbN6pumKk.SJowARcXwM(pointer, "obj")
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport)
                // The transport reports the null type when no value is stored
                val storedValue = if (transport.OooO0O0()
                    == sms.app.messages.app.message.box.message.me.o0OOo0Oo.o000O00.RLM_TYPE_NULL.HISPj7KHQ7()
                ) null else transport
                (if (storedValue != null) oO0O0.Wja3o2vx62(storedValue, "getString(...)") else null) as String
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.HISPj7KHQ7()
                val propertyKey = (objectReference.OooOO0o("type") as o00Oo0).eyd3OXAZgV()
                val classMetadata = objectReference.cWbN6pumKk() as o00O0O
                val primaryKeyProperty = classMetadata.cWbN6pumKk()
                val primaryKey = if (primaryKeyProperty != null) {
                    o000000O((primaryKeyProperty as o00Oo0).eyd3OXAZgV())
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed
                if (primaryKey != null && o000000O.HISPj7KHQ7(propertyKey, primaryKey)) {
                    val primaryKeyName = (oO0O0.BsUTWEAMAI(primaryKey, classMetadata) as o00Oo0).BsUTWEAMAI()
                    throw IllegalArgumentException(
                        oO0O0.eyd3OXAZgV(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                        )
                    )
                }
                val allocator = o0Oo0oo()
                // type is non-null, so it is always written as a string value.
                val transport = allocator.OooO0o0(value)
                val pointer = objectReference.SJowARcXwM()
                val objectPointer = (pointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(objectPointer, propertyKey, realm_value_t.Wja3o2vx62(transport), transport, false)
                // Releases the native memory held for the transport value
                allocator.SJowARcXwM()
            }
        }

    final override fun OooO0o(): oo0O? {
        return io_realm_kotlin_objectReference
    }

    /**
     * Attaching a reference switches all accessors to native storage. Values held in the backing
     * fields are not copied over here, and they are no longer read once a reference is set.
     */
    final override fun OooO0oo(io_realm_kotlin_objectReference: oo0O?) {
        this.io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
    }

    /**
     * Delegated along with toString. Any change to equals must keep equal objects producing equal
     * hash codes here.
     */
    final override fun hashCode(): Int {
        return o00OO000.BsUTWEAMAI(this)
    }

    final override fun toString(): String {
        return o00OO000.R7N8DF4OVS(this)
    }

    /**
     * Identical references are always equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of a subclass never compare equal to a PhoneNumber, because the runtime
        // classes must match exactly.
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as sms.app.messages.app.message.box.message.me.o0OOoOo0.o000O0
            // Two distinct instances are equal only if the check on the other object passes and
            // both yield the same instance from OooOOO0. Only then are their OooO0o values
            // compared; in every other case the result is false.
            if (oO00o00.OooOO0O(otherObject) && oO00o00.OooOOO0(this) === oO00o00.OooOOO0(otherObject)) {
                return oO00o00.OooO0o(this) == oO00o00.OooO0o(otherObject)
            }
        }
        return false
    }
}
