/*
 * Three picker modes: month with year, month alone, or year alone.
 */
package sms.app.messages.app.message.box.message.me.picker;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.enums.EnumEntries;

public enum PickerMode {
    MONTH_AND_YEAR,
    MONTH_ONLY,
    YEAR_ONLY;

    /**
     * Entries are built once, from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = ResultKt.entriesOf(values());
}
