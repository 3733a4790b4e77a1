/*
 * Supplies shared one-argument callbacks that prepare an Intent before a screen is launched. The
 * singletons differ only by their type code. invoke casts its argument to Intent and passes it to
 * configureIntent. configureIntent adds a guide_type extra for codes 0 and 2 and leaves other
 * intents unchanged.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LaunchIntentInitializer extends Lambda implements Function1 {
    /**
     * These constants are the only instances created here, and they cover codes 0 through 11. Code
     * 11 is the one code that never reaches configureIntent.
     */
    public static final LaunchIntentInitializer LAUNCH_0 = new LaunchIntentInitializer(0);
    public static final LaunchIntentInitializer LAUNCH_1 = new LaunchIntentInitializer(1);
    public static final LaunchIntentInitializer LAUNCH_2 = new LaunchIntentInitializer(2);
    public static final LaunchIntentInitializer LAUNCH_3 = new LaunchIntentInitializer(3);
    public static final LaunchIntentInitializer LAUNCH_4 = new LaunchIntentInitializer(4);
    public static final LaunchIntentInitializer LAUNCH_5 = new LaunchIntentInitializer(5);
    public static final LaunchIntentInitializer LAUNCH_6 = new LaunchIntentInitializer(6);
    public static final LaunchIntentInitializer LAUNCH_7 = new LaunchIntentInitializer(7);
    public static final LaunchIntentInitializer LAUNCH_8 = new LaunchIntentInitializer(8);
    public static final LaunchIntentInitializer LAUNCH_9 = new LaunchIntentInitializer(9);
    public static final LaunchIntentInitializer LAUNCH_10 = new LaunchIntentInitializer(10);
    public static final LaunchIntentInitializer LAUNCH_11 = new LaunchIntentInitializer(11);
    /** The swipe settings and widget screens are opened with no extra. */
    public static final LaunchIntentInitializer SWIPE_SETTINGS = LAUNCH_1;
    public static final LaunchIntentInitializer WIDGET = LAUNCH_1;
    /**
     * Chooses the branch in both invoke and configureIntent.
     */
    public final int type;

    public LaunchIntentInitializer(int i) {
        super(1);
        this.type = i;
    }

    /**
     * For code 0 it puts guide_type 3, and for code 2 it puts guide_type 2. For example, LAUNCH_2
     * applied to an intent leaves the extra at the value 2. Every other code returns without
     * touching the intent, so a null intent fails only for codes 0 and 2.
     */
    public final void configureIntent(Intent intent) {
        switch (this.type) {
            case 0:
                intent.putExtra("guide_type", 3);
                return;
            case 2:
                intent.putExtra("guide_type", 2);
                return;
            default:
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0 through 10 cast the argument and hand it to configureIntent. Code 11, and any
        // other code, returns Unit without reading the argument, so it accepts even a non-Intent
        // object.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                configureIntent((Intent) obj);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
