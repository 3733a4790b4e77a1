/*
 * Shared accessor that reads and writes a Contact's starred flag; the descriptor ending in Z marks
 * a boolean getter.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class ContactStarredProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final ContactStarredProperty INSTANCE = new ContactStarredProperty(Contact.class, "starred", "getStarred()Z");

    public ContactStarredProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * The value must be a Boolean; any other type, or a non-Contact receiver, throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Contact) receiver).setStarred((Boolean) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Contact) receiver).getStarred();
    }
}
