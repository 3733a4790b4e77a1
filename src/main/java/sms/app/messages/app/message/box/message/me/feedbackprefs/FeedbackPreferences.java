/*
 * Opens the private "FeedBack_Preference" store and keeps it in a static field, so that
 * KindedHelper.getSharedPreferences can hand it out later from anywhere. initSharedPreferences
 * must run before that getter is called, or the getter throws an uninitialized-property exception.
 */
package sms.app.messages.app.message.box.message.me.feedbackprefs;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.settings3.SubscriptionStore;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPreferences {

    private final Context context;

    public static final KindedHelper helper = new KindedHelper(0, 0);

    public static SharedPreferences sharedPreferences;

    public FeedbackPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void initSharedPreferences() {
        KindedHelper kindedHelper = helper;
        SharedPreferences preferences = this.context.getSharedPreferences("FeedBack_Preference", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        // helper is built as KindedHelper(0, 0), which resolves to kind 0, so the store lands in
        // sharedPreferences here; any other kind would write the shared SubscriptionStore field
        // instead.
        switch (kindedHelper.kind) {
            case 0:
                sharedPreferences = preferences;
                break;
            default:
                SubscriptionStore.preferences = preferences;
                break;
        }
    }
}
