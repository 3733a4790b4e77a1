/*
 * Groups several no-argument callbacks in one class, with behaviour chosen by the index set at
 * construction. invoke always forwards to trackEvent and returns Unit. trackEvent ends the process
 * for index 0, logs a prefixed analytics event for indices 2 to 5, and does nothing for 1, 6, 7 or
 * any other index.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbacks extends Lambda implements Function0 {
    /**
     * Shared instances for indices 0 to 7; none holds state beyond its index, so the same instance
     * can be handed out repeatedly.
     */
    public static final NoOpCallbacks INSTANCE_0 = new NoOpCallbacks(0);
    public static final NoOpCallbacks INSTANCE_1 = new NoOpCallbacks(1);
    public static final NoOpCallbacks INSTANCE_2 = new NoOpCallbacks(2);
    public static final NoOpCallbacks INSTANCE_3 = new NoOpCallbacks(3);
    public static final NoOpCallbacks INSTANCE_4 = new NoOpCallbacks(4);
    public static final NoOpCallbacks INSTANCE_5 = new NoOpCallbacks(5);
    public static final NoOpCallbacks INSTANCE_6 = new NoOpCallbacks(6);
    public static final NoOpCallbacks INSTANCE_7 = new NoOpCallbacks(7);
    /** The no-op callback handed where nothing is to happen (index 7). */
    public static final NoOpCallbacks INSTANCE = INSTANCE_7;
    public final int index;

    /**
     * Each logged event is tagged with a screen, either home or exit_dialog, and passes false as
     * its last argument.
     */
    public final void trackEvent() {
        switch (this.index) {
            case 0:
                // Stops the JVM with status 1; the throw below runs only if exit returns, which it
                // is not meant to do.
                System.exit(1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                AppAnalytics.logPrefixedEvent("exit_dialog_dismiss", "dismiss", "home", false);
                return;
            case 3:
                AppAnalytics.logPrefixedEvent("show_t", "show", "exit_dialog", false);
                return;
            case 4:
                AppAnalytics.logPrefixedEvent("rateus_dialog_submit", "submit", "home", false);
                return;
            case 5:
                AppAnalytics.logPrefixedEvent("rateus_dialog_dismiss", "dismiss", "home", false);
                return;
            default:
                return;
        }
    }

    public NoOpCallbacks(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every case makes the same call, so behaviour depends only on the switch in trackEvent.
        switch (this.index) {
            case 0:
                trackEvent();
                return Unit.INSTANCE;
            case 1:
                trackEvent();
                return Unit.INSTANCE;
            case 2:
                trackEvent();
                return Unit.INSTANCE;
            case 3:
                trackEvent();
                return Unit.INSTANCE;
            case 4:
                trackEvent();
                return Unit.INSTANCE;
            case 5:
                trackEvent();
                return Unit.INSTANCE;
            case 6:
                trackEvent();
                return Unit.INSTANCE;
            default:
                trackEvent();
                return Unit.INSTANCE;
        }
    }
}
