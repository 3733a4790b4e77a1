package sms.app.messages.app.message.box.message.me.substitution;

import java.util.Collection;
import sms.app.messages.app.message.box.message.me.model.ServiceScopeImpl;

/** The supertypes of a type constructor. */
public interface SupertypeList {
    Collection<ServiceScopeImpl> getSupertypes();
}
