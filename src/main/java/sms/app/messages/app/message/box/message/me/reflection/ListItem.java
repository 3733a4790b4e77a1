package sms.app.messages.app.message.box.message.me.reflection;

import kotlin.reflect.KType;

/**
 * A callable's parameter as a labelled entry: its name and its type.
 */
public interface ListItem {
    String getLabel();

    KType getType();
}
