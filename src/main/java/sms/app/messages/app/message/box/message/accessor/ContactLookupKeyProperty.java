/*
 * Shared accessor that gets and sets a Contact's lookupKey string through the Contact getter and
 * setter, given an untyped receiver and value.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactLookupKeyProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ContactLookupKeyProperty INSTANCE = new ContactLookupKeyProperty(Contact.class, "lookupKey",
            "getLookupKey()Ljava/lang/String;");

    public ContactLookupKeyProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Null is handed to setLookupKey as is; a value that is not a String throws ClassCastException
     * before the setter runs.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Contact) receiver).setLookupKey((String) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Contact) receiver).getLookupKey();
    }
}
