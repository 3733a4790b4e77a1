package sms.app.messages.app.message.box.message.me.simtasks;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.notificationstyle.BigPictureStyle;
import sms.app.messages.app.message.box.message.me.notificationstyle.BigTextStyle;
import sms.app.messages.app.message.box.message.me.notificationstyle.CallStyle;
import sms.app.messages.app.message.box.message.me.notificationstyle.InboxStyle;
import sms.app.messages.app.message.box.message.me.notificationstyle.MessageList;
import sms.app.messages.app.message.box.message.me.notificationstyle.DecoratedCustomViewStyle;
import sms.app.messages.app.message.box.message.me.notificationstyle.TextStyleConfig;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that looks up the active notification with the given id and returns its
 * messaging-style messages. Every path that finds no messages returns the shared empty list, never
 * null.
 */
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
        return ((ActiveNotificationLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List empty = DefaultValues.emptyList;
        // Below API 24 no lookup is done. The later template checks refer to framework style
        // classes that exist only from API 24.
        if (Build.VERSION.SDK_INT < 24) {
            return empty;
        }
        NotificationHelper helper = owner;
        StatusBarNotification[] activeNotifications = NotificationHelper.getNotificationManager(helper).getActiveNotifications();
        Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
        int notificationId = this.notificationId;
        List msgs = null;
        StatusBarNotification statusBarNotification = null;
        // Only the first active notification with a matching id is used. Tag and package are not
        // compared.
        for (StatusBarNotification candidate : activeNotifications) {
            if (candidate.getId() == notificationId) {
                statusBarNotification = candidate;
                break;
            }
        }
        if (statusBarNotification != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 31 and up, with quick reply switched on, a notification whose bubble
            // suppresses it returns the empty list, so its messages are not read here.
            if (sdkInt >= 31 && NotificationHelper.getAppPreference(helper).getBoolean("notification_quick_reply", false)) {
                Notification.BubbleMetadata bubbleMetadata = statusBarNotification.getNotification().getBubbleMetadata();
                if (bubbleMetadata != null && bubbleMetadata.isNotificationSuppressed()) {
                    return empty;
                }
            }
            Bundle extras = statusBarNotification.getNotification().extras;
            TextStyleConfig textStyleConfig = null;
            if (extras != null) {
                // Resolve the style from the compat template, falling back to the keys the extras carry
                String compatTemplate = extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE");
                if (compatTemplate != null) {
                    switch (compatTemplate) {
                        case "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle":
                            textStyleConfig = new DecoratedCustomViewStyle();
                            break;
                        case "androidx.core.app.NotificationCompat$BigPictureStyle":
                            textStyleConfig = new BigPictureStyle();
                            break;
                        case "androidx.core.app.NotificationCompat$CallStyle":
                            textStyleConfig = new CallStyle();
                            break;
                        case "androidx.core.app.NotificationCompat$InboxStyle":
                            textStyleConfig = new InboxStyle();
                            break;
                        case "androidx.core.app.NotificationCompat$BigTextStyle":
                            textStyleConfig = new BigTextStyle();
                            break;
                        case "androidx.core.app.NotificationCompat$MessagingStyle":
                            textStyleConfig = new MessageList();
                            break;
                        default:
                            break;
                    }
                }
                // The order of these key checks decides the style when extras carry several.
                // Messaging keys come first, so a notification that also holds a picture is still
                // read as messages.
                if (textStyleConfig == null) {
                    if (extras.containsKey("android.selfDisplayName") || extras.containsKey("android.messagingStyleUser")) {
                        textStyleConfig = new MessageList();
                    } else if (extras.containsKey("android.picture") || extras.containsKey("android.pictureIcon")) {
                        textStyleConfig = new BigPictureStyle();
                    } else if (extras.containsKey("android.bigText")) {
                        textStyleConfig = new BigTextStyle();
                    } else if (extras.containsKey("android.textLines")) {
                        textStyleConfig = new InboxStyle();
                    } else if (extras.containsKey("android.callType")) {
                        textStyleConfig = new CallStyle();
                    } else {
                        // Last resort is the framework template class name. The messaging and
                        // custom-view names are only compared from API 24.
                        String template = extras.getString("android.template");
                        if (template != null) {
                            if (template.equals(Notification.BigPictureStyle.class.getName())) {
                                textStyleConfig = new BigPictureStyle();
                            } else if (template.equals(Notification.BigTextStyle.class.getName())) {
                                textStyleConfig = new BigTextStyle();
                            } else if (template.equals(Notification.InboxStyle.class.getName())) {
                                textStyleConfig = new InboxStyle();
                            } else if (sdkInt >= 24) {
                                if (template.equals(Notification.MessagingStyle.class.getName())) {
                                    textStyleConfig = new MessageList();
                                } else if (template.equals(Notification.DecoratedCustomViewStyle.class.getName())) {
                                    textStyleConfig = new DecoratedCustomViewStyle();
                                }
                            }
                        }
                    }
                }
                if (textStyleConfig != null) {
                    // Extras holding values of an unexpected type raise ClassCastException. That
                    // drops the style, so the lookup returns the empty list instead of failing.
                    try {
                        textStyleConfig.applyExtras(extras);
                    } catch (ClassCastException unused) {
                        textStyleConfig = null;
                    }
                }
            }
            // Only a messaging style yields messages. Any other style, no style, or a null message
            // list falls through to the empty list.
            MessageList messageList = textStyleConfig instanceof MessageList ? (MessageList) textStyleConfig : null;
            if (messageList != null) {
                msgs = messageList.getMessages();
            }
            if (msgs != null) {
                empty = msgs;
            }
        }
        return empty;
    }
}
