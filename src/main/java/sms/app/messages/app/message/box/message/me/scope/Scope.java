package sms.app.messages.app.message.box.message.me.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import sms.app.messages.app.message.box.message.me.qualifier.Qualifier;

/**
 * What a definition of the dependency container is made in: it hands out the other definitions'
 * instances by type and name.
 */
public interface Scope {
    Object get(Qualifier qualifier, KClass clazz, Function0 parameters);
}
