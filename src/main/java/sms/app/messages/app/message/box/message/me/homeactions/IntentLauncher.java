/*
 * Packs several unrelated one-argument callbacks into one class, choosing behaviour by the index
 * given at construction. Most indices treat the argument as an Intent and pass it to configure,
 * which null-checks it and, for some indices, puts an integer guide_type extra. The rest return or
 * do something of their own: index 2 tests a Conversation for several recipients, 3 and 10 accept
 * a list and ignore it, 9 logs one of two analytics events from a Boolean, and 11 maps an Activity
 * to its screen name.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IntentLauncher extends Lambda implements Function1 {
    /**
     * One shared instance per index from 0 to 21; the caller must pass the argument type that
     * index expects, or the cast in invoke throws ClassCastException.
     */
    public static final IntentLauncher INSTANCE_0 = new IntentLauncher(0);
    public static final IntentLauncher INSTANCE_1 = new IntentLauncher(1);
    public static final IntentLauncher INSTANCE_2 = new IntentLauncher(2);
    public static final IntentLauncher INSTANCE_3 = new IntentLauncher(3);
    public static final IntentLauncher INSTANCE_4 = new IntentLauncher(4);
    public static final IntentLauncher INSTANCE_5 = new IntentLauncher(5);
    public static final IntentLauncher INSTANCE_6 = new IntentLauncher(6);
    public static final IntentLauncher INSTANCE_7 = new IntentLauncher(7);
    public static final IntentLauncher INSTANCE_8 = new IntentLauncher(8);
    public static final IntentLauncher INSTANCE_9 = new IntentLauncher(9);
    public static final IntentLauncher INSTANCE_10 = new IntentLauncher(10);
    public static final IntentLauncher INSTANCE_11 = new IntentLauncher(11);
    public static final IntentLauncher INSTANCE_12 = new IntentLauncher(12);
    public static final IntentLauncher INSTANCE_13 = new IntentLauncher(13);
    public static final IntentLauncher INSTANCE_14 = new IntentLauncher(14);
    public static final IntentLauncher INSTANCE_15 = new IntentLauncher(15);
    public static final IntentLauncher INSTANCE_16 = new IntentLauncher(16);
    public static final IntentLauncher INSTANCE_17 = new IntentLauncher(17);
    public static final IntentLauncher INSTANCE_18 = new IntentLauncher(18);
    public static final IntentLauncher INSTANCE_19 = new IntentLauncher(19);
    public static final IntentLauncher INSTANCE_20 = new IntentLauncher(20);
    public static final IntentLauncher INSTANCE_21 = new IntentLauncher(21);
    // The names the screens launch through; only the two guide ones add an extra.
    public static final IntentLauncher guideFirst = INSTANCE_1;
    /**
     * Index 21 has no case of its own in either switch, so it falls to both default branches:
     * invoke passes the Intent to configure, which puts guide_type 2.
     */
    public static final IntentLauncher guideSecond = INSTANCE_21;
    /**
     * Indices 4 to 8 and 13 to 17 reach configure cases that only run the null check, so these
     * launchers leave the intent unchanged.
     */
    public static final IntentLauncher LAUNCH_BACKUP_A = INSTANCE_4;
    public static final IntentLauncher LAUNCH_SCHEDULE_A = INSTANCE_5;
    public static final IntentLauncher LAUNCH_SCHEDULE_B = INSTANCE_6;
    public static final IntentLauncher LAUNCH_BACKUP_B = INSTANCE_7;
    public static final IntentLauncher schedule = INSTANCE_8;
    public static final IntentLauncher starred = INSTANCE_13;
    public static final IntentLauncher blockList = INSTANCE_14;
    public static final IntentLauncher themeMode = INSTANCE_15;
    public static final IntentLauncher backup = INSTANCE_16;
    public static final IntentLauncher settings = INSTANCE_17;
    /**
     * Selects the branch in both configure and invoke, and stays fixed for the object's life.
     */
    public final int index;

    /**
     * Applies this index's extra to an intent about to launch an activity; the null check throws
     * for a null intent and names it $this$launchActivity. Worked cases: index 1 puts guide_type
     * 1, index 12 puts 3, and index 21 or any index past it hits default and puts 2.
     */
    public final void configure(Intent intent) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 1);
                return;
            case 2:
            // These labels share the default branch, but invoke never calls configure for them,
            // because its own cases for these indices take other argument types.
            case 3:
            case 9:
            case 10:
            case 11:
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 2);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 3);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 14:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 15:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 16:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 17:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 18:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 19:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
            case 20:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                return;
        }
    }

    /**
     * super(1) records an arity of one for the Kotlin function type.
     */
    public IntentLauncher(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 1:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 2:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "it");
                // True only when the conversation has two or more recipients; one recipient or
                // none gives false.
                return Boolean.valueOf(conversation.getRecipients().size() > 1);
            case 3:
            case 10:
                // Index 10 shares this branch; the list is only null-checked and otherwise
                // ignored.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            case 4:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 5:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 6:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 7:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 8:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 9:
                // The Boolean picks the event name, the one ending in _s for true and _f for
                // false; a null argument fails on unboxing before anything is logged.
                AppAnalytics.logEventWithDefaults(((Boolean) obj).booleanValue() ? "set_as_default_d_cancel_topic_un_subs_s" : "set_as_default_d_cancel_topic_un_subs_f", "un_subscribe", "home", false, 24);
                return Unit.INSTANCE;
            case 11:
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "it");
                // Returns whatever AdsUtilsKt.getScreenName gives for the activity instead of
                // Unit.
                return AdsUtilsKt.getScreenName(activity);
            case 12:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 13:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 14:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 15:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 16:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 17:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 18:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 19:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 20:
                configure((Intent) obj);
                return Unit.INSTANCE;
            default:
                // Index 21 and any higher index land here and go through configure's default, so
                // they add guide_type 2.
                configure((Intent) obj);
                return Unit.INSTANCE;
        }
    }
}
