/*
 * Three reply choices, declared in the order CANCEL, JUST_ONCE, ALWAYS; $ENTRIES caches them as
 * Kotlin EnumEntries.
 */
package sms.app.messages.app.message.box.message.me.dialog6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReplyMode {
    CANCEL,
    JUST_ONCE,
    ALWAYS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
