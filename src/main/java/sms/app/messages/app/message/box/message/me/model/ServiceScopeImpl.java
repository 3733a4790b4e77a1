package sms.app.messages.app.message.box.message.me.model;

import sms.app.messages.app.message.box.message.me.substitution.TypeMapper;

/** A Kotlin type that can be refined for another module's view of its classes. */
public interface ServiceScopeImpl extends ServiceScope {
    ServiceScopeImpl refine(TypeMapper mapper);
}
