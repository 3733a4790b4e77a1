// Stand-in for the consent form "loaded" callback of Google's User Messaging Platform (consent SDK
// internals, not served; see README, stubs/): shows the loaded form and reports its outcome to the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.consent.ConsentForm;
import sms.app.messages.app.message.box.message.me.consent.ConsentFormListener;
import sms.app.messages.app.message.box.message.me.consent.ConsentFormLoadListener;

public final class zzbl implements ConsentFormLoadListener {
    private final Activity activity;
    private final ConsentFormListener listener;

    public zzbl(Activity activity, ConsentFormListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, listener);
    }
}
