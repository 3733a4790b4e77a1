package sms.app.messages.app.message.box.message.me.consent;

/**
 * Told when the consent flow ends; error is null when it ended without one.
 */
public interface ConsentFormListener {
    void onConsentInfoUpdated(ConsentFormError error);
}
