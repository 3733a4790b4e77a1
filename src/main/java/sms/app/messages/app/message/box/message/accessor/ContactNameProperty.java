/*
 * Shared accessor that reads and writes a Contact's name string for callers holding the contact
 * and value only as Object.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactNameProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ContactNameProperty INSTANCE = new ContactNameProperty(Contact.class, "name",
            "getName()Ljava/lang/String;");

    public ContactNameProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * A non-String value or a non-Contact receiver throws ClassCastException; null reaches setName
     * unchanged.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Contact) receiver).setName((String) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Contact) receiver).getName();
    }
}
