/*
 * Packs five unrelated two-argument callbacks into one Kotlin Function2. The integer kind picks
 * the behaviour, and the single captured object is cast to the type that branch expects. Kinds 0,
 * 1 and 3 and the default branch run UI, navigation or analytics side effects and return Unit.
 * Kind 2 acts as a fold step: it checks an emitted element against the captured object's entry for
 * the same key and returns a running count. Each creator must pair a kind with the matching
 * captured type and argument types, or the casts in invoke throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.dataprocessing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.menu.IndexedTask;
import sms.app.messages.app.message.box.message.me.menu.LocaleSettings;
import sms.app.messages.app.message.box.message.me.PermissionState.LocaleHelper;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.listener.AnalyticsHelper;
import sms.app.messages.app.message.box.message.me.dialog5.FeedbackHelpDialog;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000OO00;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.o0Ooo.o00000;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O00OOO;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O0o;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0OOO0OO;
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.oO00000;
import sms.app.messages.app.message.box.message.me.o0Ooo0oo.oOO0O0O0;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;

public final class FunctionAdapter extends Lambda implements Function2 {
    /**
     * Selects the invoke branch; every value outside 0 to 3 takes the language-selection branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: List, FeedbackHelpDialog, oOO0O0O0, BlockingActivity, or
     * AppLanguageActivity for the default branch.
     */
    public final Object captured;

    public FunctionAdapter(Object obj, int kind) {
        // Declares arity 2 to match Function2.
        super(2);
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                // The category string is not used; only the filter position and the captured list
                // go into an IndexedTask of kind 23, run through AnalyticsHelper.
                String category = (String) arg1;
                Integer filterPosition = (Integer) arg2;
                List categoryList = (List) captured;
                AnalyticsHelper.execute(new IndexedTask(23, filterPosition, categoryList));
                return Unit.INSTANCE;
            case 1:
                String categoryName = (String) arg1;
                String categoryId = (String) arg2;
                // A null title or id throws here, before the dialog's callback runs.
                Intrinsics.checkNotNullParameter(categoryName, "title");
                Intrinsics.checkNotNullParameter(categoryId, "id");
                FeedbackHelpDialog feedbackHelpDialog = (FeedbackHelpDialog) captured;
                feedbackHelpDialog.getOnClickFeedbackCategory().invoke(categoryName, categoryId);
                // Dismissal follows the callback, so if the callback throws, the dialog stays
                // open.
                feedbackHelpDialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                // arg1 is the count so far and arg2 the element just emitted.
                int total = ((Number) arg1).intValue();
                o000O emittedElement = (o000O) arg2;
                o000OO00 key = emittedElement.getKey();
                // Looks up, by the emitted element's own key, the element held in the captured
                // object's OooOOoo; it is null when nothing is stored there.
                o000O expectedElement = ((oOO0O0O0) captured).OooOOoo.get(key);
                // For this one key, identity is not required: the emitted value may sit some
                // levels below the expected one.
                if (key == o0O00OOO.OooOOoo) {
                    o0OOO0OO expected = (o0OOO0OO) expectedElement;
                    o0OOO0OO actual = (o0OOO0OO) emittedElement;
                    // Walk up through scoped jobs until the expected job or a non-scoped job is reached
                    while (true) {
                        if (actual == null) {
                            actual = null;
                            break;
                        }
                        // Stops on reaching the expected value, or any value that is not an
                        // o00000, because only o00000 values are climbed further.
                        if (actual == expected || !(actual instanceof o00000)) {
                            break;
                        }
                        // Steps to the parent through the current value's o0O0o link; a missing
                        // link ends the walk with null.
                        o0O0o parent = ((oO00000) actual).OooOoOO();
                        actual = parent != null ? parent.getParent() : null;
                    }
                    // The walk ended at null or at another value, so the message's invariant is
                    // broken and collection fails.
                    if (actual != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actual + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When both sides are null the count stays as is; with a non-null expected
                    // value, total 2 becomes 3.
                    return expected != null ? Integer.valueOf(total + 1) : Integer.valueOf(total);
                }
                // For every other key only the identical object counts: total 1 becomes 2, while a
                // mismatch returns Integer.MIN_VALUE instead of a count.
                return emittedElement != expectedElement ? Integer.MIN_VALUE : Integer.valueOf(total + 1);
            case 3:
                Conversation conversation = (Conversation) arg1;
                ((Number) arg2).intValue();
                // The position argument is converted but not kept; a null conversation throws
                // before any tracking.
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                // Logs the block-list click first, then opens the conversation by id from the
                // captured BlockingActivity.
                AppAnalytics.trackEvent("blocked_message", "click", "block", false);
                MessageIntentsKt.openConversation((BlockingActivity) captured, conversation.getId(), null, 0L, false, null, false, false, null, null, null, false, 2046);
                return Unit.INSTANCE;
            default:
                // arg1 is the chosen list index and arg2 the language code that is later passed to
                // LocaleHelper.
                int index = ((Number) arg1).intValue();
                String language = (String) arg2;
                Intrinsics.checkNotNullParameter(language, "language");
                DebugLog.log("App Language: " + language);
                AppLanguageActivity appLanguageActivity = (AppLanguageActivity) captured;
                // Only when the activity was opened with "from_setting" is the language applied at
                // once; any other origin merely stages the choice.
                if (Intrinsics.areEqual(AppLanguageActivity.getOpenFrom(appLanguageActivity), "from_setting")) {
                    String event = "app_lang_" + language;
                    Intrinsics.checkNotNullParameter(event, "eventName");
                    int STATUS_OK = FirebaseHelper.STATUS_OK;
                    AdManager.prepare();
                    FirebaseHelper.logEvent(event, "click", "app_lang", true, false);
                    // Stores 0 under "select_cat_pos", 1 under "select_filter_pos" and an empty
                    // "selected_title", resetting the saved selection before the locale changes.
                    appLanguageActivity.getPreferences().putInt(0, "select_cat_pos");
                    appLanguageActivity.getPreferences().putInt(1, "select_filter_pos");
                    appLanguageActivity.getPreferences().putString("selected_title", "");
                    // finish() is requested before the new locales are applied.
                    appLanguageActivity.finish();
                    LocaleSettings.applyLocales(LocaleHelper.toLocales(language));
                } else {
                    // Only records the language and its index on the activity; this branch changes
                    // no locale.
                    AppLanguageActivity.setSelectedLanguage(appLanguageActivity, language);
                    AppLanguageActivity.setSelectedPosition(appLanguageActivity, index);
                }
                return Unit.INSTANCE;
        }
    }
}
