package sms.app.messages.app.message.box.message.me.reflection;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** A class whose constructors and functions can be looked up. */
public interface ClassContainer {
    Collection getConstructorDescriptors();

    Collection getFunctions(Name name);
}
