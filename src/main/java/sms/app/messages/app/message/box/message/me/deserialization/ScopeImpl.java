package sms.app.messages.app.message.box.message.me.deserialization;

import java.util.Set;

/**
 * The implementation behind a deserialized member scope: the names it declares.
 */
public interface ScopeImpl {
    Set getTypeAliasNames();
}
