/*
 * Shared accessor for a Contact's lookupKey string, binding the same name and getter descriptor as
 * ContactLookupKeyProperty and calling the same getter and setter.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactLookupKeyAltProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ContactLookupKeyAltProperty INSTANCE = new ContactLookupKeyAltProperty(Contact.class, "lookupKey",
            "getLookupKey()Ljava/lang/String;");

    public ContactLookupKeyAltProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Null passes the String cast unchanged; any non-String value or a non-Contact receiver throws
     * ClassCastException.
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
