/*
 * Resends a stored message, looked up by id, through the SendContext's collaborators. If no
 * message is found, only the caller's callback runs on the main scope. Otherwise the first ready
 * SIM subscription, or failing that the first active one, is compared with the requested
 * subscription id. An SMS with a different id goes both to a background ResendSmsCoroutine and to
 * MessageSender.sendMessage with a delay from preferences. A matching id, or any MMS, clears the
 * draft, sends directly, rewrites the stored row's box column and launches MarkReadAndRunJob with
 * the callback.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.ContentValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.core.SimCardManager;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;

public final class ResendMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendContext owner;
    /**
     * Used both to load the message from the repository and to clear its draft.
     */
    public final long messageId;
    /**
     * Subscription the caller asked for; compared with the selected one and, on a match, passed to
     * sendSms.
     */
    public final int subscriptionId;
    /**
     * Invoked on the main scope when the message is missing or after a direct resend; on the
     * delayed path it is never called.
     */
    public final Function0 callback;

    public ResendMessageJob(SendContext sendContext, long j, int i, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.owner = sendContext;
        this.messageId = j;
        this.subscriptionId = i;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResendMessageJob(this.owner, this.messageId, this.subscriptionId, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendMessageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int selectedSubscriptionId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SendContext sendContext = this.owner;
        // A null result means there is no stored message with this id, and the outer else branch
        // then only runs the callback.
        Message message = SendContext.getMessagesRepository(sendContext).getMessage(this.messageId);
        if (message != null) {
            SimCardManager simCardManager = sendContext.subscriptionManager;
            PreferenceStore preferenceStore = null;
            // subscriptionManager is assigned from outside SendContext; if it is still null this
            // throws UninitializedPropertyAccessException and the resend stops.
            if (simCardManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                simCardManager = null;
            }
            List<SubscriptionInfoCompat> readySubscriptions = simCardManager.getReadySubscriptions();
            // Falls back to active subscriptions only when none are ready, so a ready SIM always
            // wins over one that is merely active.
            if (readySubscriptions.isEmpty()) {
                SimCardManager simCardManager2 = sendContext.subscriptionManager;
                if (simCardManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                    simCardManager2 = null;
                }
                readySubscriptions = simCardManager2.getActiveSubscriptions();
            }
            SubscriptionInfoCompat subscriptionInfoCompat = (SubscriptionInfoCompat) CollectionUtils2.firstOrNull(readySubscriptions);
            // With no subscription at all the selected id is -1. For example, a requested id of 2
            // then differs and an SMS takes the delayed path; only a requested -1 would match.
            if (subscriptionInfoCompat == null) {
                selectedSubscriptionId = -1;
            } else {
                selectedSubscriptionId = subscriptionInfoCompat.getSubscriptionId();
            }
            int i = this.subscriptionId;
            // The requested SIM is not the default one: send the SMS again through the default SIM
            if (i != selectedSubscriptionId && message.isSms()) {
                // Launched in the background and not awaited, so it runs alongside the sendMessage
                // call below rather than before it.
                CoroutineLauncher.launch$default(ConversationsKt.getBackgroundScope(), null, new ResendSmsCoroutine(message, sendContext, this.messageId, null), 3);
                PreferenceStore preferenceStore2 = sendContext.appPrefs;
                if (preferenceStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                } else {
                    preferenceStore = preferenceStore2;
                }
                // Read with default 0, so a missing sendDelay setting maps to no delay.
                int readIntWithDefault = preferenceStore.readIntWithDefault(0, "sendDelay");
                // Delay preference index to milliseconds
                int j = 3000;
                // Setting 1 keeps 3000, setting 2 gives 5000, setting 3 gives 10000, and 0 or any
                // other value, such as 4, falls through to 0.
                if (readIntWithDefault != 1) {
                    if (readIntWithDefault != 2) {
                        j = readIntWithDefault != 3 ? 0 : 10000;
                    } else {
                        j = 5000;
                    }
                }
                MessageSender messageSender = sendContext.messageSender;
                if (messageSender == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                    messageSender = null;
                }
                // Sends to the message's single address on the selected subscription rather than
                // the requested one, with an empty list from DefaultValues and the computed delay.
                // LongToUnitFunction.INSTANCE is passed as the completion function, so
                // this.callback is never invoked on this path.
                messageSender.sendMessage(selectedSubscriptionId, message.getThreadId(), CommonUtils.singletonListOf(message.getAddress()), message.getBody(), DefaultValues.EMPTY_LIST, j, "compose", LongToUnitFunction.INSTANCE);
            } else {
                if (!message.isSms() && message.isSms()) {
                    throw new UnexpectedValueException();
                }
                // Reached when the ids match or the message is MMS; the draft for this id is
                // cleared before anything is sent.
                SendContext.getMessagesRepository(sendContext).clearDraft(this.messageId);
                if (message.isSms()) {
                    MessageSender messageSender2 = sendContext.messageSender;
                    if (messageSender2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                        messageSender2 = null;
                    }
                    // For an SMS this branch only runs when i equals the selected subscription id,
                    // so both name the same SIM.
                    messageSender2.sendSms(message, i, "compose");
                } else {
                    MessageSender messageSender3 = sendContext.messageSender;
                    if (messageSender3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                        messageSender3 = null;
                    }
                    // MMS are resent without any subscription id, whatever the requested id was.
                    messageSender3.resendMms(message, "compose");
                }
                boolean isSms = message.isSms();
                ContentValues values;
                // An SMS row gets the value 4 in its type column and an MMS row the value 4 in its
                // msg_box column, each built by contentValuesOf from a single pair.
                if (isSms) {
                    values = DebugLog.contentValuesOf(new Pair("type", new Integer(4)));
                } else {
                    if (isSms) {
                        throw new UnexpectedValueException();
                    }
                    values = DebugLog.contentValuesOf(new Pair("msg_box", new Integer(4)));
                }
                // Selection and arguments are null, so the message's own uri alone picks the row
                // to update.
                SendContext.getContext(sendContext).getContentResolver().update(message.getUri(), values, null, null);
                CoroutineScope mainScope = ConversationsKt.getMainScope();
                // Launched only after the provider update returns, so the thread event and the
                // callback follow the stored change.
                CoroutineLauncher.launch$default(mainScope, null, new MarkReadAndRunJob(message, this.callback, null), 3);
            }
        } else {
            CoroutineScope mainScope2 = ConversationsKt.getMainScope();
            // No message to resend: only the callback runs, on the main scope.
            CoroutineLauncher.launch$default(mainScope2, null, new RunBlockAction(this.callback, null), 3);
        }
        return Unit.INSTANCE;
    }
}
