// Stand-in for the consent form "failed to load" callback of Google's User Messaging Platform
// (consent SDK internals, not served; see README, stubs/): hands the error to the listener.
package com.google.android.gms.internal.consent_sdk;

import sms.app.messages.app.message.box.message.me.consent.ConsentFormError;
import sms.app.messages.app.message.box.message.me.consent.ConsentFormListener;
import sms.app.messages.app.message.box.message.me.consent.ConsentFormLoadFailureListener;

public final class zzbm implements ConsentFormLoadFailureListener {
    private final ConsentFormListener listener;

    public zzbm(ConsentFormListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadFailure(ConsentFormError error) {
        listener.onConsentInfoUpdated(error);
    }
}
