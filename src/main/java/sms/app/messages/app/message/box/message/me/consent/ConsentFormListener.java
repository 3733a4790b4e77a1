package sms.app.messages.app.message.box.message.me.consent;

/**
 * Marker interface with no callbacks; any type can implement it for ConsentForm.show.
 */
public interface ConsentFormListener {}
