/*
 * Single-argument callbacks for the conversation info screen, one class serving many kinds. invoke
 * casts the argument to the type the kind expects and hands it to one of four handlers, each of
 * which switches on kind again. The four handlers refresh the adapter from a list, act on a string
 * (rename, call, name dialog), open media or add contacts from an id, or use a flag for
 * notifications, blocking and archiving. Rename work runs on a background scope, then
 * ConversationInfoTask refreshes the list two seconds later through callback kind 6.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.conversation.RenameThreadEvent;
import sms.app.messages.app.message.box.message.me.conversations.MultiTask;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoAdapter;
import sms.app.messages.app.message.box.message.me.infocoroutines.ViewModelThreadLambda;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

/**
 * Single-argument callbacks of the conversation info screen; {@code kind} selects the action.
 */
public final class ConversationInfoCallback extends Lambda implements Function1 {
    
    /**
     * Fixed at construction. Kinds 0–6 and 11 take a list, and 7, 12, 14 and 15 take a string.
     * Kinds 10 and 13 take a number, and 8, 9 and every other value take a Boolean.
     */
    public final int kind;
    
    /**
     * The screen that every handler reads from or acts on.
     */
    public final ConversationInfoActivity activity;
    public ConversationInfoCallback(ConversationInfoActivity conversationInfoActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = conversationInfoActivity;
    }
    
    
    /**
     * Used by the list kinds; every branch does the same work, and only the name reported for a
     * null argument differs ("it" for kind 5). The items are copied into a new ArrayList, so later
     * changes to the caller's list do not reach the adapter.
     */
    public final void setConversationItems(List items) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "conversationInfoItem");
                ConversationInfoAdapter conversationInfoAdapter = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                // A null adapter is reported as an uninitialised property, and that helper always
                // throws, so the throw null below is never reached.
                if (conversationInfoAdapter != null) {
                    conversationInfoAdapter.setData(new ArrayList<>((Collection) items));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(items, "conversationInfoItem");
                ConversationInfoAdapter conversationInfoAdapter2 = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter2 != null) {
                    conversationInfoAdapter2.setData(new ArrayList<>((Collection) items));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(items, "conversationInfoItem");
                ConversationInfoAdapter conversationInfoAdapter3 = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter3 != null) {
                    conversationInfoAdapter3.setData(new ArrayList<>((Collection) items));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
            case 3:
                Intrinsics.checkNotNullParameter(items, "conversationInfoItem");
                ConversationInfoAdapter conversationInfoAdapter4 = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter4 != null) {
                    conversationInfoAdapter4.setData(new ArrayList<>((Collection) items));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
            case 4:
                Intrinsics.checkNotNullParameter(items, "conversationInfoItem");
                ConversationInfoAdapter conversationInfoAdapter5 = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter5 != null) {
                    conversationInfoAdapter5.setData(new ArrayList<>((Collection) items));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
            case 5:
                Intrinsics.checkNotNullParameter(items, "it");
                ConversationInfoAdapter conversationInfoAdapter6 = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter6 != null) {
                    conversationInfoAdapter6.setData(new ArrayList<>((Collection) items));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
            case 6:
                Intrinsics.checkNotNullParameter(items, "conversationInfoItem");
                ConversationInfoAdapter conversationInfoAdapter7 = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter7 != null) {
                    conversationInfoAdapter7.setData(new ArrayList<>((Collection) items));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(items, "conversationInfoItem");
                ConversationInfoAdapter conversationInfoAdapter8 = ConversationInfoActivity.getConversationInfoAdapter(this.activity);
                if (conversationInfoAdapter8 != null) {
                    conversationInfoAdapter8.setData(new ArrayList<>((Collection) items));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationInfoAdapter");
                    throw null;
                }
        }
    }
    
    
    /**
     * Kind 7 renames the thread, 12 places a call and 14 shows the name dialog. Any other kind (15
     * from invoke) runs MultiTask kind 6 with the text through runSafely.
     */
    public final void handleText(String name) {
        int defaultZero;
        switch (this.kind) {
            case 7:
                Intrinsics.checkNotNullParameter(name, "name");
                ConversationInfoViewModel convInfoViewModel = ConversationInfoActivity.getConvInfoViewModel(this.activity);
                long threadId = ConversationInfoActivity.getThreadId(this.activity);
                convInfoViewModel.getClass();
                // The view-model update is launched on the background scope, and the
                // RenameThreadEvent is posted at once without waiting for it.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ViewModelThreadLambda(convInfoViewModel, threadId, name, null), 3);
                EventBus.getDefault().post(new RenameThreadEvent(ConversationInfoActivity.getThreadId(this.activity), name));
                // Looper.myLooper() returns null on a thread without a looper, and the check then
                // throws, so kind 7 must run on a looper thread such as the main one. The refresh
                // (ConversationInfoTask kind 1) runs 2000 ms later and is not tied to the rename
                // finishing.
                Looper myLooper = Looper.myLooper();
                Intrinsics.checkNotNull(myLooper);
                new Handler(myLooper).postDelayed(new ConversationInfoTask(this.activity, 1), 2000L);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(name, "it");
                defaultZero = ConversationInfoActivity.DEFAULT_ZERO;
                ConversationInfoActivity activity = this.activity;
                activity.getClass();
                AppAnalytics.logPrefixedEvent("call", "click", "conver_info", false);
                // A call is placed only when this app is the default SMS app. Otherwise the user
                // is asked to make it the default and the number is not dialled.
                if (!new PermissionChecker(this.activity).isDefaultSmsApp()) {
                    MessageIntentsKt.requestDefaultSmsAppWithAd(this.activity);
                    return;
                } else {
                    MessageIntentsKt.makePhoneCall(this.activity, name);
                    return;
                }
            case 14:
                Intrinsics.checkNotNullParameter(name, "it");
                ConversationInfoActivity.showNameDialog(this.activity, name);
                return;
            default:
                Intrinsics.checkNotNullParameter(name, "it");
                defaultZero = ConversationInfoActivity.DEFAULT_ZERO;
                ConversationInfoActivity activity2 = this.activity;
                activity2.getClass();
                ConversationsKt.runSafely(true, new MultiTask(6, activity2, name));
                return;
        }
    }
    
    
    /**
     * For kind 10, id is the part id of an MMS attachment. For kind 13, it is passed to
     * AddRecipientsToContactsAction.
     */
    public final void handleId(long id) {
        int defaultZero;
        int i = this.kind;
        
        // Only kind 10 opens media; any other kind, 13 included, adds recipients to contacts.
        switch (i) {
            case 10:
                long threadId = ConversationInfoActivity.getThreadId(this.activity);
                int i2 = MessageIntentsKt.FLAG_NONE;
                // Opens the media screen scoped to this thread and to the chosen attachment,
                // passed as the "threadId" and "partId" extras.
                Intent intent = new Intent(this.activity, MMSMediaActivity.class);
                
                intent.putExtra("threadId", threadId);
                
                intent.putExtra("partId", id);
                
                this.activity.startActivity(intent);
                return;
            default:
                defaultZero = ConversationInfoActivity.DEFAULT_ZERO;
                ConversationInfoActivity activity = this.activity;
                activity.getClass();
                // The id is forwarded unchanged, and the contact work runs on the background scope
                // rather than in this call.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new AddRecipientsToContactsAction(activity, id, null), 3);
                return;
        }
    }
    
    
    /**
     * Kind 8 opens this thread's notification settings and ignores the flag. Kind 9 shows the
     * block dialog with the flag. Any other kind logs an archive event and launches
     * BlockConversationAction with the flag.
     */
    public final void handleFlag(boolean enabled) {
        int defaultZero;
        int i = this.kind;
        
        switch (i) {
            case 8:
                MessageIntentsKt.openNotificationSettings(this.activity, ConversationInfoActivity.getThreadId(this.activity), true);
                return;
            case 9:
                ConversationInfoActivity.showBlockDialog(this.activity, enabled);
                return;
            // The analytics label is "unarchived" when enabled is true and "archived" otherwise.
            // The same flag is passed to BlockConversationAction.
            default:
                defaultZero = ConversationInfoActivity.DEFAULT_ZERO;
                ConversationInfoActivity activity = this.activity;
                activity.getClass();
                AppAnalytics.logPrefixedEvent(enabled ? "unarchived" : "archived", "click", "conver_info", false);
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new BlockConversationAction(activity, enabled, null), 3);
                return;
        }
    }
    
    /**
     * Returns Unit.INSTANCE because Function1 needs a result. A wrongly typed argument throws
     * ClassCastException, and a null passed to a Boolean kind throws NullPointerException on
     * unboxing. Number kinds accept any Number, so Integer 5 becomes 5L.
     */
    @Override
    public final Object invoke(Object obj) {
        
        switch (this.kind) {
            case 0:
                setConversationItems((List) obj);
                return Unit.INSTANCE;
            case 1:
                setConversationItems((List) obj);
                return Unit.INSTANCE;
            case 2:
                setConversationItems((List) obj);
                return Unit.INSTANCE;
            case 3:
                setConversationItems((List) obj);
                return Unit.INSTANCE;
            case 4:
                setConversationItems((List) obj);
                return Unit.INSTANCE;
            case 5:
                setConversationItems((List) obj);
                return Unit.INSTANCE;
            case 6:
                setConversationItems((List) obj);
                return Unit.INSTANCE;
            case 7:
                handleText((String) obj);
                return Unit.INSTANCE;
            case 8:
                handleFlag((Boolean) obj);
                return Unit.INSTANCE;
            case 9:
                handleFlag((Boolean) obj);
                return Unit.INSTANCE;
            case 10:
                handleId(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 11:
                setConversationItems((List) obj);
                return Unit.INSTANCE;
            case 12:
                handleText((String) obj);
                return Unit.INSTANCE;
            case 13:
                handleId(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 14:
                handleText((String) obj);
                return Unit.INSTANCE;
            case 15:
                handleText((String) obj);
                return Unit.INSTANCE;
            // Kinds 16 and above, and negative kinds, are treated as flag kinds.
            default:
                handleFlag((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
