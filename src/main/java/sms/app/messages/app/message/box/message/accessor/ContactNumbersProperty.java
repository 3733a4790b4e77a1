/*
 * Shared accessor for a Contact's numbers list, typed as a Realm Kotlin RealmList, reading and
 * writing it through the Contact getter and setter.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactNumbersProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ContactNumbersProperty INSTANCE = new ContactNumbersProperty(Contact.class, "numbers",
            "getNumbers()Lio/realm/kotlin/types/RealmList;");

    public ContactNumbersProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * The value must be a RealmList or null. Any other type throws ClassCastException before setNumbers
     * runs.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Contact) receiver).setNumbers((io.realm.kotlin.types.RealmList) value);
    }

    /**
     * The result is typed Object, so callers must cast it back to RealmList themselves.
     */
    @Override
    public final Object get(Object receiver) {
        return ((Contact) receiver).getNumbers();
    }
}
