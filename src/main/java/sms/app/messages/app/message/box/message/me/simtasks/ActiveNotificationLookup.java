/*
 * Runs as a coroutine body to read the messages shown in a live status-bar notification. It finds
 * the active notification whose id matches, skips it when its bubble hides the notification, and
 * extracts its messaging-style message list. The method returns the shared empty default list
 * whenever a step fails. The owning helper supplies the notification manager and the app
 * preferences.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import android.app.Notification;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import android.service.notification.StatusBarNotification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ActiveNotificationLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper owner;
    public final int notificationId;

    public ActiveNotificationLookup(NotificationHelper ownerArg, int id, Continuation continuation) {
        super(2, continuation);
        this.owner = ownerArg;
        this.notificationId = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActiveNotificationLookup(owner, notificationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once. The scope
        // argument is only cast, and nothing else uses it.
        return ((ActiveNotificationLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List empty = DefaultValues.emptyList;
        // Below API 24 the lookup is skipped and the shared empty list is returned.
        if (Build.VERSION.SDK_INT < 24) {
            return empty;
        }
        NotificationHelper helper = owner;
        StatusBarNotification[] activeNotifications = NotificationHelper.getNotificationManager(helper).getActiveNotifications();
        Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
        int notificationId = this.notificationId;
        List msgs = null;
        StatusBarNotification statusBarNotification = null;
        // Takes the first active notification whose id matches. Tags are not compared, so two
        // notifications with the same id and different tags resolve to whichever comes first.
        for (StatusBarNotification candidate : activeNotifications) {
            if (candidate.getId() == notificationId) {
                statusBarNotification = candidate;
                break;
            }
        }
        if (statusBarNotification != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The bubble check runs only on API 31+ and only when the quick-reply preference is
            // on. A missing preference reads as false.
            if (sdkInt >= 31 && NotificationHelper.getAppPreference(helper).readBooleanWithDefault("notification_quick_reply", false)) {
                Notification.BubbleMetadata bubbleMetadata = statusBarNotification.getNotification().getBubbleMetadata();
                // When a bubble suppresses the notification, its message list is reported as
                // empty, not read.
                if (bubbleMetadata != null && bubbleMetadata.isNotificationSuppressed()) {
                    return empty;
                }
            }
            // Resolves the notification's compat style (compat template, then the extras' keys,
            // then the framework template); extras of an unexpected type give no style.
            NotificationCompat.Style textStyleConfig = NotificationCompat.Style.extractStyleFromNotification(statusBarNotification.getNotification());
            // Any style other than MessagingStyle, or no style at all, leaves msgs null, so the
            // empty list is returned.
            NotificationCompat.MessagingStyle messageList = textStyleConfig instanceof NotificationCompat.MessagingStyle ? (NotificationCompat.MessagingStyle) textStyleConfig : null;
            if (messageList != null) {
                msgs = messageList.getMessages();
            }
            // A notification that is not found, or has no messaging style, leaves the result as
            // the empty default.
            if (msgs != null) {
                empty = msgs;
            }
        }
        return empty;
    }
}
