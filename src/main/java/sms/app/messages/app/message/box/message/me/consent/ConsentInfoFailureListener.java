/*
 * Callback that receives the error when updating consent information fails.
 */
package sms.app.messages.app.message.box.message.me.consent;

public interface ConsentInfoFailureListener {
    void onConsentInfoUpdateFailure(ConsentFormError error);
}
