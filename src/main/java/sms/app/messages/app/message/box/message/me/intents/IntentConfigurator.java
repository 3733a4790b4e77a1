/*
 * Adjusts a launch Intent according to an integer kind fixed at construction. It is exposed as a
 * Kotlin one-argument function, so it can be passed wherever a Function1 taking an Intent is
 * expected. Three shared instances cover kinds 0, 1 and 2, and invoke delegates to configure and
 * returns Unit.
 */
package sms.app.messages.app.message.box.message.me.intents;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntentConfigurator extends Lambda implements Function1 {
    public static final IntentConfigurator premiumThreeConfigurator = new IntentConfigurator(0);
    public static final IntentConfigurator plainConfigurator = new IntentConfigurator(1);
    public static final IntentConfigurator premiumTwoConfigurator = new IntentConfigurator(2);
    // Selects which variant of the launch intent setup this instance applies
    public final int kind;

    public IntentConfigurator(int i2) {
        super(1);
        this.kind = i2;
    }

    /**
     * Kind 0 puts the integer extra isPremium=3 and kind 1 leaves the intent untouched. Any other
     * kind, including 2, puts isPremium=2.
     */
    public final void configure(Intent intent) {
        switch (this.kind) {
            case 0:
                intent.putExtra("isPremium", 3);
                return;
            case 1:
                return;
            default:
                intent.putExtra("isPremium", 2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                configure((Intent) obj);
                return Unit.INSTANCE;
            case 1:
                configure((Intent) obj);
                return Unit.INSTANCE;
            default:
                configure((Intent) obj);
                return Unit.INSTANCE;
        }
    }
}
