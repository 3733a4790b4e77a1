/*
 * Exposes a type's direct supertypes as a collection of scopes.
 */
package sms.app.messages.app.message.box.message.me.model;

import java.util.Collection;

/** Something with supertypes. */
public interface SupertypeHolder {
    Collection<ServiceScope> getSupertypes();
}
