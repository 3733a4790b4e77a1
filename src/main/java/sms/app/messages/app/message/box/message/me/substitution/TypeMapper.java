package sms.app.messages.app.message.box.message.me.substitution;

import sms.app.messages.app.message.box.message.me.model.ServiceScope;
import sms.app.messages.app.message.box.message.me.typesystem.LazyType;

/** Maps types, such as to another module's view of their classes. */
public interface TypeMapper {
    Object map(ServiceScope type);

    Object mapType(LazyType type);
}
