/*
 * Runs the suspending notificationOverlay call for the notification settings screen as a coroutine
 * body. invoke creates a fresh instance bound to the given continuation and starts it.
 * invokeSuspend is a two-state machine keyed by label: state 0 makes the call, and state 1 handles
 * the resume after that call suspended.
 */
package sms.app.messages.app.message.box.message.me.notificationcoroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.binding.ActivityNotificationSettingsBinding;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

/**
 * Waits in the background until the overlay permission is granted, then turns quick reply on
 * (notificationOverlay).
 */
public final class NotificationOverlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettingsActivity activity;
    public final ActivityNotificationSettingsBinding binding;
    /**
     * 0 before the first run and 1 once notificationOverlay has been called; no other value is
     * valid.
     */
    public int label;

    public NotificationOverlayCoroutine(NotificationSettingsActivity activity, ActivityNotificationSettingsBinding binding, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch means label starts at 0 for each run.
        return new NotificationOverlayCoroutine(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationOverlayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // If the start value carries a failure, it is rethrown before any work is done.
                ResultKt.throwOnFailure(obj);
                // Set before the call so that, if the call suspends, the later resume lands in
                // case 1.
                this.label = 1;
                if (NotificationOverlayCoroutineKt.notificationOverlay(this.activity, this.binding, this) == suspended) {
                    // Returning the marker hands control back to the dispatcher until
                    // notificationOverlay resumes this coroutine.
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed result is rethrown; a successful one is discarded.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Reached only when label holds a value other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
