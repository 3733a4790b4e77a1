/*
 * Opens the private "Lib_Subscription_Preference" store from the given context and hands it to one
 * static holder, chosen by the kind of kindConfig.
 */
package sms.app.messages.app.message.box.message.me.settings3;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.feedbackprefs.FeedbackPreferences;
import sms.app.messages.app.message.box.message.me.feedbackprefs.PreferenceTarget;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStore {

    public static final PreferenceTarget kindConfig = new PreferenceTarget(1, 0);

    /**
     * Shared by every instance, and null until initPreferences takes the default branch.
     */
    public static SharedPreferences preferences;

    private final Context context;

    public SubscriptionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void initPreferences() {
        PreferenceTarget target = kindConfig;
        // Mode 0 is Context.MODE_PRIVATE, so only the calling app can read this preferences file.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("Lib_Subscription_Preference", 0);
        Intrinsics.checkNotNullExpressionValue(
                sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        // The target's kind decides which holder receives the preferences.
        switch (target.kind) {
            case 0:
                FeedbackPreferences.sharedPreferences = sharedPreferences;
                return;
            default:
                // Any kind other than 0 lands here, overwriting whatever an earlier call stored.
                preferences = sharedPreferences;
        }
    }
}
