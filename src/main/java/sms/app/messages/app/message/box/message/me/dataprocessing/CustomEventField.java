package sms.app.messages.app.message.box.message.me.dataprocessing;

/**
 * Fields of a custom app event, mapped to a section.
 */
public enum CustomEventField {
    EVENT_TIME,
    EVENT_NAME,
    VALUE_TO_SUM,
    CURRENCY,
    CONTENT_IDS,
    CONTENT_TYPE,
    NUM_ITEMS,
    ORDER_ID
}
