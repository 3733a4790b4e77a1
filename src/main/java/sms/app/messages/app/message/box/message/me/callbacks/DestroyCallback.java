package sms.app.messages.app.message.box.message.me.callbacks;

import android.database.Cursor;

import io.realm.kotlin.MutableRealm;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver;
import sms.app.messages.app.message.box.message.me.observer.ConversationSyncLambda;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.state.JobHandle;

/**
 * One-argument callback shared by many callers; kind picks what happens to target with the value
 * handed in. 6: deletes the scheduled message (target, may be null) in the write transaction.
 * 7: paywall closed (value is the paywall activity). 8: a matching row was found, the JobHandle
 * is set. 9: a synced conversation's messages are loaded for backup. 10: a conversation refreshed
 * in the background is announced. 12, 13, 18: a view model posts the list it observed.
 * 15: the list ad at the given index has loaded. 17: changed recipients are pushed into the
 * stored conversations. 19: the notification preview mode picked in the dialog is saved.
 */
public final class DestroyCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public DestroyCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 6: {
                MutableRealm realm = (MutableRealm) obj;
                if (this.target != null) {
                    ScheduledMessage latest = realm.findLatest((ScheduledMessage) this.target);
                    if (latest != null) {
                        realm.delete(latest);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                // The paywall hands over its own activity; the host activity needs nothing more.
                return Unit.INSTANCE;
            case 8:
                ((JobHandle) this.target).value = ((Cursor) obj) != null;
                return Unit.INSTANCE;
            case 9:
                BackupRestoreManager.loadConversationMessages((BackupRestoreManager) this.target, (Conversation) obj);
                return Unit.INSTANCE;
            case 10:
                EventBus.getDefault().post(new NewThreadEvent(((Conversation) obj).getId(), false));
                return Unit.INSTANCE;
            case 12:
                ((BlockViewModel) this.target).getUpdatedConversations().postValue((List) obj);
                return Unit.INSTANCE;
            case 13:
                ((ContactViewModel) this.target).getAllContact().postValue((List) obj);
                return Unit.INSTANCE;
            case 15:
                ((ConversationListAdapter) this.target).notifyItemChanged(((Number) obj).intValue(), "ad_payload");
                return Unit.INSTANCE;
            case 17:
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationSyncLambda((ConversationObserver) this.target, (List) obj, null), 3);
                return Unit.INSTANCE;
            case 18:
                ((ScheduleMessagesViewModel) this.target).getUpdatedScheduleMessage().postValue((List) obj);
                return Unit.INSTANCE;
            default: {
                NotificationSettingsActivity activity = (NotificationSettingsActivity) this.target;
                long threadId = NotificationSettingsActivity.getThreadId(activity);
                int mode = ((Number) obj).intValue();
                // 0 is the app-wide setting, any other id the conversation's own one.
                activity.getAppPref().writeInt(mode, threadId != 0L ? "notification_previews_" + threadId : "notification_previews");
                activity.setupPreviewModePreference();
                return Unit.INSTANCE;
            }
        }
    }
}
