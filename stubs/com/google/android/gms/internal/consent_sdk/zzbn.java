// Stand-in for the consent form loader of Google's User Messaging Platform (consent SDK internals,
// not served; see README, stubs/). There is no consent form here, so a load always reports failure.
package com.google.android.gms.internal.consent_sdk;

import sms.app.messages.app.message.box.message.me.consent.ConsentFormError;

public final class zzbn {
    /** form error code: no form is available */
    public static final int NO_FORM = 3;

    zzbn() {
    }

    public void zzb(zzbl onLoaded, zzbm onFailed) {
        onFailed.onConsentFormLoadFailure(new ConsentFormError(NO_FORM, "No consent form: consent is not required in this build"));
    }
}
