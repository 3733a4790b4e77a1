/*
 * Eight shared no-argument functions, one per index 0 to 7, each logging a fixed rate-us dialog
 * analytics event when run. RatingSubmitHandler and ReviewSubmitter pass them to
 * FeedbackSubmitCallback. invoke always delegates to logEvent and returns Unit, so all per-index
 * behaviour lives in logEvent. Indices 3 and 6 log nothing. Index 1 logs a submit event and 2 logs
 * a dismiss event. Indices 0, 4, 5, 7 and any other value all log the same exit click event.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;

public final class RateUsEventLogger extends Lambda implements Function0 {
    /**
     * Chosen once at construction; it picks the branch in logEvent.
     */
    public final int index;
    /**
     * Shared singletons, reused by every caller rather than created per dialog.
     */
    public static final RateUsEventLogger exitEvent = new RateUsEventLogger(0);
    public static final RateUsEventLogger submitEvent = new RateUsEventLogger(1);
    public static final RateUsEventLogger dismissEvent = new RateUsEventLogger(2);
    public static final RateUsEventLogger noneEvent = new RateUsEventLogger(3);
    public static final RateUsEventLogger exitEventAlt = new RateUsEventLogger(4);
    public static final RateUsEventLogger exitEventLate = new RateUsEventLogger(5);
    public static final RateUsEventLogger idleEvent = new RateUsEventLogger(6);
    public static final RateUsEventLogger defaultEvent = new RateUsEventLogger(7);

    public RateUsEventLogger(int index) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so changing what an index does means editing logEvent,
        // not this switch.
        switch(index) {
            case 0:
                logEvent();
                return Unit.INSTANCE;
            case 1:
                logEvent();
                return Unit.INSTANCE;
            case 2:
                logEvent();
                return Unit.INSTANCE;
            case 3:
                logEvent();
                return Unit.INSTANCE;
            case 4:
                logEvent();
                return Unit.INSTANCE;
            case 5:
                logEvent();
                return Unit.INSTANCE;
            case 6:
                logEvent();
                return Unit.INSTANCE;
            default:
                logEvent();
                return Unit.INSTANCE;
        }
    }

    public final void logEvent() {
        switch(index) {
            case 0:
                AppAnalytics.logPrefixedEvent("rateus_dialog_exit", "click", "deeplink", false);
                break;
            case 1:
                AppAnalytics.logPrefixedEvent("rateus_dialog_submit", "submit", "deeplink", false);
                break;
            case 2:
                AppAnalytics.logPrefixedEvent("rateus_dialog_dismiss", "dismiss", "deeplink", false);
                break;
            // noneEvent records nothing. ReviewSubmitter mode 0 passes it as the last callback
            // argument.
            case 3:
                break;
            case 4:
            // exitEventAlt and exitEventLate log exactly what index 0 logs.
            case 5:
                AppAnalytics.logPrefixedEvent("rateus_dialog_exit", "click", "deeplink", false);
                break;
            // idleEvent records nothing. ReviewSubmitter's other mode passes it as the last
            // callback argument.
            case 6:
                break;
            // Index 7 (defaultEvent) and any index above 7 or below 0 land here and log the exit
            // click event.
            default:
                AppAnalytics.logPrefixedEvent("rateus_dialog_exit", "click", "deeplink", false);
                break;
        }
    }
}
