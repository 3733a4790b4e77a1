/*
 * Opens a feedback screen from a given activity. init must run first: it creates the preferences
 * object held in the preference field and calls initSharedPreferences on it. showFeedback then
 * saves the system-font flag and starts FeedBackActivity, passing the caller's strings as extras.
 */
package sms.app.messages.app.message.box.message.me.BlockPair;

import android.app.Activity;
import android.content.Intent;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.feedbackprefs.FontPreferenceKeys;
import sms.app.messages.app.message.box.message.me.feedbackprefs.FeedbackPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackLauncher {
    private FeedbackPreferences preference;

    public final void showFeedback(Activity activity, String fromScreen, String appName, String version, String local, String fcmToken, String defaultData, boolean isSystemFont) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(local, "local");
        // If init has not run, the field is null, and the call throws an uninitialized-property
        // exception before any flag is written or activity started.
        FeedbackPreferences preferences = this.preference;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            throw null;
        } else {
            String key = FontPreferenceKeys.getIsSystemFontKey();

            // The flag is written through the shared static preferences, not the preference
            // field, which here only gates the call.
            FeedbackPreferences.sharedPreferences.edit().putBoolean(key, isSystemFont).apply();
            // Only activity, version and local are null-checked above, so appName, fromScreen,
            // fcmToken and defaultData go into their extras exactly as passed.
            Intent intent = (new Intent(activity, FeedBackActivity.class)).putExtra("app_name", appName).putExtra("from_screen", fromScreen).putExtra("version", version).putExtra("local", local).putExtra("fcmToken", fcmToken).putExtra("defaultData", defaultData);
            activity.startActivity(intent);
        }
    }

    public final void init(MessagesApplication context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Calling init again replaces the earlier preferences instance with a new one.
        this.preference = new FeedbackPreferences(context);
        this.preference.initSharedPreferences();
    }
}
