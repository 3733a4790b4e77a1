package sms.app.messages.app.message.box.message.me.qualifiers;

import java.util.Map;

/**
 * Type qualifiers computed per position of a type (null when none were computed).
 */
public interface IndexedQualifiers {
    Map getMap();
}
