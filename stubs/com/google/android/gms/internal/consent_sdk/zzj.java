// Stand-in for the consent information of Google's User Messaging Platform (consent SDK internals,
// not served; see README, stubs/). Consent is not required here: an update succeeds at once, the
// status is "not required" and ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.consent.ConsentInfoFailureListener;
import sms.app.messages.app.message.box.message.me.consent.ConsentInfoSuccessListener;
import sms.app.messages.app.message.box.message.me.consent.ConsentResponse;

public final class zzj {
    /** consent status values: 0 unknown, 1 not required, 2 required, 3 obtained */
    public static final int STATUS_NOT_REQUIRED = 1;

    zzj() {
    }

    public boolean canRequestAds() {
        return true;
    }

    public int getConsentStatus() {
        return STATUS_NOT_REQUIRED;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentResponse params, ConsentInfoSuccessListener onSuccess, ConsentInfoFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
