package sms.app.messages.app.message.box.message.me.dataprocessing;

/**
 * Identity fields of an app event payload, mapped to a section.
 */
public enum SectionField {
    ANON_ID,
    APP_USER_ID,
    ADVERTISER_ID,
    PAGE_ID,
    PAGE_SCOPED_USER_ID
}
