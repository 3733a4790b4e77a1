/*
 * Shows a loaded consent form over an activity and reports the outcome through a listener.
 */
package sms.app.messages.app.message.box.message.me.consent;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, ConsentFormListener consentFormListener);
}
