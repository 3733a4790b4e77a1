/*
 * Callback that receives the error when a consent form fails to load.
 */
package sms.app.messages.app.message.box.message.me.consent;

public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentFormError error);
}
