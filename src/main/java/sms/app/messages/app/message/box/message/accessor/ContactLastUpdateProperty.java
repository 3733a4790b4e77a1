/*
 * Shared accessor that reads and writes a Contact's lastUpdate value through its getter and
 * setter, for callers holding only Object references.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactLastUpdateProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ContactLastUpdateProperty INSTANCE = new ContactLastUpdateProperty(Contact.class, "lastUpdate",
            "getLastUpdate()J");

    public ContactLastUpdateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Any Number is converted with longValue, so Double 2.9 stores 2; null throws
     * NullPointerException and a non-Number throws ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Contact) receiver).setLastUpdate(((Number) value).longValue());
    }

    @Override
    public final Object get(Object receiver) {
        return ((Contact) receiver).getLastUpdate();
    }
}
