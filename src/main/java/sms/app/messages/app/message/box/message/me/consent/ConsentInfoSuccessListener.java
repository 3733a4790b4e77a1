/*
 * Callback with no arguments that runs when consent information updates successfully.
 */
package sms.app.messages.app.message.box.message.me.consent;

public interface ConsentInfoSuccessListener {
    void onConsentInfoUpdateSuccess();
}
