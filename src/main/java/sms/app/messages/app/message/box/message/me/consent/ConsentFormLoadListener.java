/*
 * Callback that receives the consent form once it has loaded successfully.
 */
package sms.app.messages.app.message.box.message.me.consent;

public interface ConsentFormLoadListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
