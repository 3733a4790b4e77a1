/*
 * Shared accessor that reads and writes a Contact's photoUri string through getPhotoUri and
 * setPhotoUri for callers holding Object references.
 */
package sms.app.messages.app.message.box.message.accessor;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;

public final class PhotoUriProperty extends sms.app.messages.app.message.box.message.me.property.FieldAccessor {
    public static final PhotoUriProperty INSTANCE = new PhotoUriProperty(Contact.class, "photoUri",
            "getPhotoUri()Ljava/lang/String;");

    public PhotoUriProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Null reaches setPhotoUri unchanged; a non-String value or a non-Contact receiver throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Contact) receiver).setPhotoUri((String) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Contact) receiver).getPhotoUri();
    }
}
