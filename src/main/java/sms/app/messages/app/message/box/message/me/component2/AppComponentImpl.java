package sms.app.messages.app.message.box.message.me.component2;

import android.content.ContentResolver;
import android.content.Context;

import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.CopyOtpReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.NotifyFailedReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.QuickReplyCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SendSmsReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsDeliveredReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.alarm.ReceivedMessageProcessor;
import sms.app.messages.app.message.box.message.me.alarm.ScheduledMessageManager;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager;
import sms.app.messages.app.message.box.message.me.badge.UpdateBadge;
import sms.app.messages.app.message.box.message.me.blocking.BlockingRepository;
import sms.app.messages.app.message.box.message.me.contacts.ContactRepository;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import sms.app.messages.app.message.box.message.me.entrypoint.ContactViewModelComponent;
import sms.app.messages.app.message.box.message.me.entrypoint.FontComponent;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.incoming.CanonicalAddressReader;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import sms.app.messages.app.message.box.message.incoming.ContactsCursorSource;
import sms.app.messages.app.message.box.message.incoming.ConversationMessageReader;
import sms.app.messages.app.message.box.message.incoming.ConversationProvider;
import sms.app.messages.app.message.box.message.incoming.IncomingSmsHandler;
import sms.app.messages.app.message.box.message.me.incoming.MmsReceivedHandler;
import sms.app.messages.app.message.box.message.me.incoming.PhoneContactsReader;
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.mapper.ContactCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.mapper.MessageCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.MessageQueryProvider;
import sms.app.messages.app.message.box.message.me.mapper.PartCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.WidgetManager;
import sms.app.messages.app.message.box.message.me.messages.MessagesRepository;
import sms.app.messages.app.message.box.message.me.module.AppModule;
import sms.app.messages.app.message.box.message.me.notifications.NotificationsManager;
import sms.app.messages.app.message.box.message.me.notify.NotificationsHelper;
import sms.app.messages.app.message.box.message.me.o0OO0o00.Wja3o2vx62;
import sms.app.messages.app.message.box.message.me.o0OOooO0.o00O000o;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.preference.AppPreference;
import sms.app.messages.app.message.box.message.me.receiver2.ActionCallComponent;
import sms.app.messages.app.message.box.message.me.receiver2.ActionMarker;
import sms.app.messages.app.message.box.message.me.receiver2.ActionMarkerB;
import sms.app.messages.app.message.box.message.me.receiver2.Callback;
import sms.app.messages.app.message.box.message.me.receiver2.CopyOtpComponent;
import sms.app.messages.app.message.box.message.me.receiver2.DeleteMessagesComponent;
import sms.app.messages.app.message.box.message.me.receiver2.Listener;
import sms.app.messages.app.message.box.message.me.receiver2.LoaderMarker;
import sms.app.messages.app.message.box.message.me.receiver2.LoaderMarkerB;
import sms.app.messages.app.message.box.message.me.receiver2.Marker;
import sms.app.messages.app.message.box.message.me.receiver2.QuickReplyComponent;
import sms.app.messages.app.message.box.message.me.receiver2.ReceiverMarker;
import sms.app.messages.app.message.box.message.me.receiver2.ReceiverMarkerB;
import sms.app.messages.app.message.box.message.me.receiver2.SendScheduledMessageComponent;
import sms.app.messages.app.message.box.message.me.receiver2.UpdateMarker;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleManager;
import sms.app.messages.app.message.box.message.me.schedule2.AlarmScheduler;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduledMessageAlarm;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.smsmanager.DeleteMessages;
import sms.app.messages.app.message.box.message.me.smsmanager.MarkMessageDelivered;
import sms.app.messages.app.message.box.message.me.smsmanager.MarkMessageDeliveryFailed;
import sms.app.messages.app.message.box.message.me.smsmanager.MarkMessageFailed;
import sms.app.messages.app.message.box.message.me.smsmanager.MarkMessageSent;
import sms.app.messages.app.message.box.message.me.smsmanager.MarkReadMessage;
import sms.app.messages.app.message.box.message.me.smsmanager.RetrySendingMessage;
import sms.app.messages.app.message.box.message.me.smsmanager.UpdateBadgeImpl;
import sms.app.messages.app.message.box.message.me.splash.SplashInjector;
import sms.app.messages.app.message.box.message.me.subscription.SubscriptionManagerDetails;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.sync.SyncRepositoryImpl;
import sms.app.messages.app.message.box.message.me.widget2.ReceiverComponent;
import sms.app.messages.app.message.box.message.me.widget2.WidgetNotifier;

/**
 * One object stands behind every component interface listed here. Whatever a receiver, service or
 * screen asks for is built from the same set of provider fields.
 */
public final class AppComponentImpl implements FontComponent, ContactViewModelComponent, SplashInjector,
    ActionCallComponent, CopyOtpComponent, DeleteMessagesComponent, ReceiverMarker, ReceiverMarkerB, UpdateMarker,
    ActionMarker, ActionMarkerB, QuickReplyComponent, Listener, SendScheduledMessageComponent, LoaderMarkerB,
    LoaderMarker, Marker, Callback, AppComponent, ReceiverComponent {
  /**
   * Always this same object. The child builders take it so that every child component resolves
   * through this one parent.
   */
  private final AppComponentImpl singletonCImpl = this;

  /**
   * Kept only to be handed back by accessAppModule. Nothing in this class builds from it directly.
   */
  private final AppModule appModule;

  /**
   * Kept only to be handed back by accessApplicationContextModule.
   */
  private final o00O000o applicationContextModule;

  /**
   * Every provider field is assigned exactly once, in the constructor, and never reassigned. Code
   * that reads one through an accessor before construction finishes would see null.
   */
  private Wja3o2vx62 provideContextProvider;

  private Wja3o2vx62 provideSmsDatabaseProvider;

  private Wja3o2vx62 provideSmsDaoProvider;

  private Wja3o2vx62 provideSmsRepositoryProvider;

  private Wja3o2vx62 provideMarkReadMessageProvider;

  private Wja3o2vx62 providePermissionsManagerProvider;

  private Wja3o2vx62 provideActiveConversationManagerProvider;

  private Wja3o2vx62 provideNotificationsManagerProvider;

  private Wja3o2vx62 provideMessagesRepositoryProvider;

  private Wja3o2vx62 provideContentResolverProvider;

  private Wja3o2vx62 provideCursorToMessageProvider;

  private Wja3o2vx62 provideCursorToSingleMessageProvider;

  private Wja3o2vx62 provideCursorToPartProvider;

  private Wja3o2vx62 provideCursorToConversationProvider;

  private Wja3o2vx62 provideCursorToRecipientProvider;

  private Wja3o2vx62 provideCursorToContactProvider;

  private Wja3o2vx62 provideSyncRepositoryProvider;

  private Wja3o2vx62 provideWidgetManagerProvider;

  private Wja3o2vx62 provideUpdateBadgeProvider;

  private Wja3o2vx62 provideMarkMessageFailedProvider;

  private Wja3o2vx62 provideMarkMessageSentProvider;

  private Wja3o2vx62 provideSubscriptionManagerDetailsProvider;

  private Wja3o2vx62 provideScheduleMessagesRepositoryProvider;

  private Wja3o2vx62 provideBlockingRepositoryProvider;

  private Wja3o2vx62 provideMarkMessageDeliveredProvider;

  private Wja3o2vx62 provideMarkMessageDeliveryFailedProvider;

  private Wja3o2vx62 provideSharedPreferencesProvider;

  private Wja3o2vx62 provideRxPreferencesProvider;

  private Wja3o2vx62 preferencesProvider;

  private Wja3o2vx62 provideRetrySendingMessageProvider;

  private Wja3o2vx62 provideMessageDetailsFormatterProvider;

  private Wja3o2vx62 provideContactViewModelProvider;

  private Wja3o2vx62 provideBackupRepositoryProvider;

  private Wja3o2vx62 provideAlarmManagerProvider;

  private Wja3o2vx62 provideHomeViewModelProvider;

  private Wja3o2vx62 provideConversationSwipeCallbackProvider;

  private Wja3o2vx62 provideDeleteOldMessagesProvider;

  private Wja3o2vx62 fontProvider;

  private Wja3o2vx62 provideTextViewStylerProvider;

  private Wja3o2vx62 provideSearchRepositoryProvider;

  private Wja3o2vx62 provideStarredMessagesRepositoryProvider;

  /**
   * Both module arguments are stored before any provider is created, so they are in place before
   * any accessor can be reached. The constructor creates providers but never calls get() on any of
   * them, so nothing is built here.
   */
  public AppComponentImpl(AppModule appModule, o00O000o applicationContextModule) {
    this.appModule = appModule;
    this.applicationContextModule = applicationContextModule;

    // Each id selects the factory that builds the provided instance.
    provideContextProvider = MiscUtils.createProvider(this, 1);
    // The ids do not follow field order: the database takes 4, the dao 3 and the repository 2.
    // Each id has to stay paired with its field. With two ids swapped, the casts at the get()
    // calls below would fail with ClassCastException on first use, not at construction.
    provideSmsDatabaseProvider = MiscUtils.createProvider(this, 4);
    provideSmsDaoProvider = MiscUtils.createProvider(this, 3);
    provideSmsRepositoryProvider = MiscUtils.createProvider(this, 2);
    provideMarkReadMessageProvider = MiscUtils.createProvider(this, 0);
    providePermissionsManagerProvider = MiscUtils.createProvider(this, 6);
    provideActiveConversationManagerProvider = MiscUtils.createProvider(this, 7);
    provideNotificationsManagerProvider = MiscUtils.createProvider(this, 5);
    provideMessagesRepositoryProvider = MiscUtils.createProvider(this, 8);
    provideContentResolverProvider = MiscUtils.createProvider(this, 10);
    provideCursorToMessageProvider = MiscUtils.createProvider(this, 11);
    provideCursorToSingleMessageProvider = MiscUtils.createProvider(this, 12);
    provideCursorToPartProvider = MiscUtils.createProvider(this, 13);
    provideCursorToConversationProvider = MiscUtils.createProvider(this, 14);
    provideCursorToRecipientProvider = MiscUtils.createProvider(this, 15);
    provideCursorToContactProvider = MiscUtils.createProvider(this, 16);
    provideSyncRepositoryProvider = MiscUtils.createProvider(this, 9);
    provideWidgetManagerProvider = MiscUtils.createProvider(this, 18);
    provideUpdateBadgeProvider = MiscUtils.createProvider(this, 17);
    provideMarkMessageFailedProvider = MiscUtils.createProvider(this, 19);
    provideMarkMessageSentProvider = MiscUtils.createProvider(this, 20);
    provideSubscriptionManagerDetailsProvider = MiscUtils.createProvider(this, 21);
    provideScheduleMessagesRepositoryProvider = MiscUtils.createProvider(this, 22);
    provideBlockingRepositoryProvider = MiscUtils.createProvider(this, 23);
    provideMarkMessageDeliveredProvider = MiscUtils.createProvider(this, 24);
    provideMarkMessageDeliveryFailedProvider = MiscUtils.createProvider(this, 25);
    // Here too the ids run in reverse of the assignment order: 28, then 27, then 26. The field
    // name, not the position in this list, is what the accessors and create methods rely on.
    provideSharedPreferencesProvider = MiscUtils.createProvider(this, 28);
    provideRxPreferencesProvider = MiscUtils.createProvider(this, 27);
    preferencesProvider = MiscUtils.createProvider(this, 26);
    provideRetrySendingMessageProvider = MiscUtils.createProvider(this, 29);
    provideMessageDetailsFormatterProvider = MiscUtils.createProvider(this, 30);
    provideContactViewModelProvider = MiscUtils.createProvider(this, 31);
    provideBackupRepositoryProvider = MiscUtils.createProvider(this, 32);
    provideAlarmManagerProvider = MiscUtils.createProvider(this, 34);
    provideHomeViewModelProvider = MiscUtils.createProvider(this, 33);
    provideConversationSwipeCallbackProvider = MiscUtils.createProvider(this, 35);
    provideDeleteOldMessagesProvider = MiscUtils.createProvider(this, 36);
    fontProvider = MiscUtils.createProvider(this, 38);
    provideTextViewStylerProvider = MiscUtils.createProvider(this, 37);
    provideSearchRepositoryProvider = MiscUtils.createProvider(this, 39);
    provideStarredMessagesRepositoryProvider = MiscUtils.createProvider(this, 40);
  }

  /**
   * These static accessors let code outside this class read the private provider fields. Each one
   * returns the field itself, so a caller that keeps the result shares this component's provider
   * and does not get a copy.
   */
  public static Wja3o2vx62 accessActiveConversationManagerProvider(AppComponentImpl component) {
    return component.provideActiveConversationManagerProvider;
  }

  public static Wja3o2vx62 accessPreferencesProvider(AppComponentImpl component) {
    return component.preferencesProvider;
  }

  public static AppModule accessAppModule(AppComponentImpl component) {
    return component.appModule;
  }

  public static Wja3o2vx62 accessRetrySendingMessageProvider(AppComponentImpl component) {
    return component.provideRetrySendingMessageProvider;
  }

  public static Wja3o2vx62 accessConversationSwipeCallbackProvider(AppComponentImpl component) {
    return component.provideConversationSwipeCallbackProvider;
  }

  public static Wja3o2vx62 accessDeleteOldMessagesProvider(AppComponentImpl component) {
    return component.provideDeleteOldMessagesProvider;
  }

  public static Wja3o2vx62 accessHomeViewModelProvider(AppComponentImpl component) {
    return component.provideHomeViewModelProvider;
  }

  public static Wja3o2vx62 accessMarkReadMessageProvider(AppComponentImpl component) {
    return component.provideMarkReadMessageProvider;
  }

  public static Wja3o2vx62 accessMessagesRepositoryProvider(AppComponentImpl component) {
    return component.provideMessagesRepositoryProvider;
  }

  public static Wja3o2vx62 accessMessageDetailsFormatterProvider(AppComponentImpl component) {
    return component.provideMessageDetailsFormatterProvider;
  }

  public static Wja3o2vx62 accessNotificationsManagerProvider(AppComponentImpl component) {
    return component.provideNotificationsManagerProvider;
  }

  public static Wja3o2vx62 accessPermissionsManagerProvider(AppComponentImpl component) {
    return component.providePermissionsManagerProvider;
  }

  public static Wja3o2vx62 accessRxPreferencesProvider(AppComponentImpl component) {
    return component.provideRxPreferencesProvider;
  }

  public static Wja3o2vx62 accessScheduleMessagesRepositoryProvider(AppComponentImpl component) {
    return component.provideScheduleMessagesRepositoryProvider;
  }

  public static Wja3o2vx62 accessSearchRepositoryProvider(AppComponentImpl component) {
    return component.provideSearchRepositoryProvider;
  }

  public static Wja3o2vx62 accessSmsDaoProvider(AppComponentImpl component) {
    return component.provideSmsDaoProvider;
  }

  public static Wja3o2vx62 accessSharedPreferencesProvider(AppComponentImpl component) {
    return component.provideSharedPreferencesProvider;
  }

  public static Wja3o2vx62 accessSmsDatabaseProvider(AppComponentImpl component) {
    return component.provideSmsDatabaseProvider;
  }

  public static Wja3o2vx62 accessSmsRepositoryProvider(AppComponentImpl component) {
    return component.provideSmsRepositoryProvider;
  }

  public static Wja3o2vx62 accessSubscriptionManagerDetailsProvider(AppComponentImpl component) {
    return component.provideSubscriptionManagerDetailsProvider;
  }

  public static Wja3o2vx62 accessStarredMessagesRepositoryProvider(AppComponentImpl component) {
    return component.provideStarredMessagesRepositoryProvider;
  }

  public static Wja3o2vx62 accessSyncRepositoryProvider(AppComponentImpl component) {
    return component.provideSyncRepositoryProvider;
  }

  /**
   * Builds a new ContactRepository on every call. Only the dao comes from a provider.
   */
  public static ContactRepository createContactRepository(AppComponentImpl component) {
    return new ContactRepository((SmsDao) component.provideSmsDaoProvider.get());
  }

  /**
   * Each call also builds a fresh ScheduledMessageManager through provideMessageScheduler. That in
   * turn builds a fresh MessageSender, so two ScheduleManager objects never share a sender.
   */
  public static ScheduleManager createScheduleManager(AppComponentImpl component) {
    return new ScheduleManager((ScheduledMessageRepository) component.provideScheduleMessagesRepositoryProvider.get(),
        (AlarmScheduler) component.provideAlarmManagerProvider.get(), component.provideMessageScheduler());
  }

  public static Wja3o2vx62 accessTextViewStylerProvider(AppComponentImpl component) {
    return component.provideTextViewStylerProvider;
  }

  public static ScheduledMessageAlarm createScheduledMessageAlarm(AppComponentImpl component) {
    return new ScheduledMessageAlarm((Context) component.provideContextProvider.get());
  }

  /**
   * The five dependencies are fetched in a fixed order before construction. The app preference is
   * set afterwards as a field.
   */
  public static BackupRestoreManager createBackupRestoreManager(AppComponentImpl component) {
    Context context = (Context) component.provideContextProvider.get();
    ContentResolver resolver = (ContentResolver) component.provideContentResolverProvider.get();
    SmsRepository smsRepository = (SmsRepository) component.provideSmsRepositoryProvider.get();
    SyncRepository syncRepository = (SyncRepository) component.provideSyncRepositoryProvider.get();
    MessagesRepository messagesRepository = (MessagesRepository) component.provideMessagesRepositoryProvider.get();
    MessageQueryProvider cursorToSingleMessage = (MessageQueryProvider) component.provideCursorToSingleMessageProvider.get();
    BackupRestoreManager result = new BackupRestoreManager(context,
        resolver, smsRepository, syncRepository, messagesRepository, cursorToSingleMessage);
    // Assigned only after the constructor returns. The BackupRestoreManager constructor therefore
    // still sees appPreference unset, and only later calls can rely on it.
    result.appPreference = component.provideAppPreference();
    return result;
  }

  /**
   * ConversationProvider and each reader below get the same two inputs, the context and the
   * permission manager. A new instance is made on every call.
   */
  public static ConversationProvider createConversationProvider(AppComponentImpl component) {
    return new ConversationProvider((Context) component.provideContextProvider.get(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static ContactsCursorSource createContactsCursorSource(AppComponentImpl component) {
    return new ContactsCursorSource((Context) component.provideContextProvider.get(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  /**
   * Takes a fresh AppPreference from provideAppPreference, in addition to the context and
   * permission manager.
   */
  public static CompleteConversationMapper createCompleteConversationMapper(AppComponentImpl component) {
    return new CompleteConversationMapper((Context) component.provideContextProvider.get(), component.provideAppPreference(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static CanonicalAddressReader createCanonicalAddressReader(AppComponentImpl component) {
    return new CanonicalAddressReader((Context) component.provideContextProvider.get(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static PhoneContactsReader createPhoneContactsReader(AppComponentImpl component) {
    return new PhoneContactsReader((Context) component.provideContextProvider.get(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static ConversationMessageReader createConversationMessageReader(AppComponentImpl component) {
    return new ConversationMessageReader((Context) component.provideContextProvider.get(), component.provideAppPreference(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static DateFormatter createDateFormatter(AppComponentImpl component) {
    return new DateFormatter((Context) component.provideContextProvider.get(), component.provideAppPreference());
  }

  public static WidgetNotifier createWidgetNotifier(AppComponentImpl component) {
    return new WidgetNotifier((Context) component.provideContextProvider.get());
  }

  public static MarkReadMessage createMarkReadMessage(AppComponentImpl component) {
    return new MarkReadMessage((Context) component.provideContextProvider.get(),
        (SmsRepository) component.provideSmsRepositoryProvider.get());
  }

  public static MarkMessageDelivered createMarkMessageDelivered(AppComponentImpl component) {
    return new MarkMessageDelivered((Context) component.provideContextProvider.get(),
        (MessagesRepository) component.provideMessagesRepositoryProvider.get());
  }

  public static MarkMessageDeliveryFailed createMarkMessageDeliveryFailed(AppComponentImpl component) {
    return new MarkMessageDeliveryFailed((Context) component.provideContextProvider.get(),
        (MessagesRepository) component.provideMessagesRepositoryProvider.get());
  }

  /**
   * Unlike the other Mark* builders, this one also needs the notifications manager.
   */
  public static MarkMessageFailed createMarkMessageFailed(AppComponentImpl component) {
    return new MarkMessageFailed((Context) component.provideContextProvider.get(),
        (MessagesRepository) component.provideMessagesRepositoryProvider.get(),
        (NotificationsManager) component.provideNotificationsManagerProvider.get());
  }

  public static MarkMessageSent createMarkMessageSent(AppComponentImpl component) {
    return new MarkMessageSent((Context) component.provideContextProvider.get(),
        (MessagesRepository) component.provideMessagesRepositoryProvider.get());
  }

  /**
   * Builds its own PhoneNumberHelper and AppPreference. Neither is shared with any other object
   * built here.
   */
  public static NotificationsHelper createNotificationsHelper(AppComponentImpl component) {
    return new NotificationsHelper((Context) component.provideContextProvider.get(),
        (SmsRepository) component.provideSmsRepositoryProvider.get(), component.provideAppPreference(),
        component.providePhoneNumberHelper(),
        (PermissionManager) component.providePermissionsManagerProvider.get(),
        (ActiveConversationManager) component.provideActiveConversationManagerProvider.get());
  }

  /**
   * The constructor and the fields are filled in two separate steps. Any field set below is still
   * unset while the RetrySendingMessage constructor runs.
   */
  public static RetrySendingMessage createRetrySendingMessage(AppComponentImpl component) {
    Context context = (Context) component.provideContextProvider.get();
    MessagesRepository messagesRepository = (MessagesRepository) component.provideMessagesRepositoryProvider.get();
    RetrySendingMessage result = new RetrySendingMessage(context, messagesRepository);
    result.messageSender = component.provideMessageSender();
    // The messages repository reaches this object twice, once through the constructor and again
    // through this field, each time from its own get() call.
    result.messagesRepository = (MessagesRepository) component.provideMessagesRepositoryProvider.get();
    result.smsRepository = (SmsRepository) component.provideSmsRepositoryProvider.get();
    result.subscriptionManagerDetails = (SubscriptionManagerDetails) component.provideSubscriptionManagerDetailsProvider.get();
    result.appPreference = component.provideAppPreference();
    return result;
  }

  public static PermissionChecker createPermissionChecker(AppComponentImpl component) {
    return new PermissionChecker((Context) component.provideContextProvider.get());
  }

  /**
   * Declared to return SyncRepositoryImpl, while other code here casts the sync provider's value
   * to SyncRepository. Keep the two types compatible.
   */
  public static SyncRepositoryImpl createSyncRepository(AppComponentImpl component) {
    return new SyncRepositoryImpl((ContentResolver) component.provideContentResolverProvider.get(),
        (SmsRepository) component.provideSmsRepositoryProvider.get(),
        (MessageCursorMapper) component.provideCursorToMessageProvider.get(),
        (MessageQueryProvider) component.provideCursorToSingleMessageProvider.get(),
        (PartCursorMapper) component.provideCursorToPartProvider.get(),
        (ConversationCursorMapper) component.provideCursorToConversationProvider.get(),
        (CursorToRecipientMapper) component.provideCursorToRecipientProvider.get(),
        (ContactCursorMapper) component.provideCursorToContactProvider.get(), component.providePhoneNumberHelper(),
        component.provideAppPreference(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  /**
   * Only the widget manager is needed for badge updates.
   */
  public static UpdateBadgeImpl createUpdateBadge(AppComponentImpl component) {
    return new UpdateBadgeImpl((WidgetManager) component.provideWidgetManagerProvider.get());
  }

  public static Wja3o2vx62 accessContextProvider(AppComponentImpl component) {
    return component.provideContextProvider;
  }

  public static Wja3o2vx62 accessBackupRepositoryProvider(AppComponentImpl component) {
    return component.provideBackupRepositoryProvider;
  }

  public static Wja3o2vx62 accessContactViewModelProvider(AppComponentImpl component) {
    return component.provideContactViewModelProvider;
  }

  public static o00O000o accessApplicationContextModule(AppComponentImpl component) {
    return component.applicationContextModule;
  }

  public static Wja3o2vx62 accessBlockingRepositoryProvider(AppComponentImpl component) {
    return component.provideBlockingRepositoryProvider;
  }

  public static Wja3o2vx62 accessFontProvider(AppComponentImpl component) {
    return component.fontProvider;
  }

  /**
   * Overwrites the receiver's field on every call, so injecting the same receiver twice replaces
   * the earlier value.
   */
  public final void injectCopyOtpReceiver(CopyOtpReceiver receiver) {
    receiver.notificationsManager = (NotificationsManager) provideNotificationsManagerProvider.get();
  }

  /**
   * Returns a new DeleteMessages on every call, each with its own AppPreference.
   */
  public final DeleteMessages createDeleteMessages() {
    return new DeleteMessages((Context) provideContextProvider.get(),
        (SmsRepository) provideSmsRepositoryProvider.get(),
        (MessagesRepository) provideMessagesRepositoryProvider.get(),
        (NotificationsManager) provideNotificationsManagerProvider.get(),
        provideAppPreference());
  }

  /**
   * Never cached: every call returns a new AppPreference for the shared context. Two objects built
   * here never hold the same AppPreference.
   */
  public final AppPreference provideAppPreference() {
    return new AppPreference((Context) provideContextProvider.get());
  }

  /**
   * The receiver gets the read marker and the notifications manager from providers, and a new
   * AppPreference of its own.
   */
  public final void injectActionCallReceiver(ActionCallReceiver receiver) {
    receiver.markReadMessage = (MarkReadMessage) provideMarkReadMessageProvider.get();
    receiver.notificationsManager = (NotificationsManager) provideNotificationsManagerProvider.get();
    receiver.appPreference = provideAppPreference();
  }

  public final void injectDeleteMessagesReceiver(DeleteMessagesReceiver receiver) {
    receiver.deleteMessages = createDeleteMessages();
    receiver.notificationsManager = (NotificationsManager) provideNotificationsManagerProvider.get();
  }

  /**
   * A new MmsReceivedHandler is built for every receiver injected. It also builds its own
   * ReceivedMessageProcessor through provideReceivedMessageProcessor.
   */
  public final void injectMmsReceivedReceiver(MmsReceivedReceiver receiver) {
    receiver.mmsReceivedHandler = new MmsReceivedHandler((Context) provideContextProvider.get(),
        (SyncRepository) provideSyncRepositoryProvider.get(), provideReceivedMessageProcessor(),
        (NotificationsManager) provideNotificationsManagerProvider.get(),
        (UpdateBadge) provideUpdateBadgeProvider.get(),
        (ActiveConversationManager) provideActiveConversationManagerProvider.get());
    // Set after the handler is built. The handler is given the context separately, so this order
    // does not matter to it.
    receiver.context = (Context) provideContextProvider.get();
  }

  /**
   * Takes a ReceivedMessageProcessor separate from the one inside any MmsReceivedHandler.
   */
  public final void injectMmsSendReceiver(MmsSendReceiver receiver) {
    receiver.appPreference = provideAppPreference();
    receiver.receivedMessageProcessor = provideReceivedMessageProcessor();
    receiver.markMessageFailed = (MarkMessageFailed) provideMarkMessageFailedProvider.get();
    receiver.markMessageSent = (MarkMessageSent) provideMarkMessageSentProvider.get();
    receiver.subscriptionManagerDetails = (SubscriptionManagerDetails) provideSubscriptionManagerDetailsProvider.get();
  }

  public final void injectNotifyFailedReceiver(NotifyFailedReceiver receiver) {
    receiver.notificationsManager = (NotificationsManager) provideNotificationsManagerProvider.get();
  }

  /**
   * Each injection creates a new MessageSender for this receiver.
   */
  public final void injectQuickReplyCallReceiver(QuickReplyCallReceiver receiver) {
    receiver.smsRepository = (SmsRepository) provideSmsRepositoryProvider.get();
    receiver.messageSender = provideMessageSender();
  }

  public final void injectRemoteMessagingReceiver(RemoteMessagingReceiver receiver) {
    receiver.smsRepository = (SmsRepository) provideSmsRepositoryProvider.get();
    receiver.messageSender = provideMessageSender();
    receiver.markReadMessage = (MarkReadMessage) provideMarkReadMessageProvider.get();
    createDeleteMessages();
    receiver.subscriptionManagerDetails = (SubscriptionManagerDetails) provideSubscriptionManagerDetailsProvider.get();
    receiver.notificationsManager = (NotificationsManager) provideNotificationsManagerProvider.get();
  }

  /**
   * The sender is new per injection. The messages repository comes from its provider.
   */
  public final void injectSendSmsReceiver(SendSmsReceiver receiver) {
    receiver.messageSender = provideMessageSender();
    receiver.messagesRepository = (MessagesRepository) provideMessagesRepositoryProvider.get();
  }

  /**
   * A new IncomingSmsHandler per injection. Only the PhoneNumberHelper is freshly created for it;
   * every other argument comes from a provider.
   */
  public final void injectSmsBroadcastReceiver(SmsBroadcastReceiver receiver) {
    receiver.incomingSmsHandler = new IncomingSmsHandler((Context) provideContextProvider.get(),
        (SmsRepository) provideSmsRepositoryProvider.get(),
        (BlockingRepository) provideBlockingRepositoryProvider.get(),
        (ActiveConversationManager) provideActiveConversationManagerProvider.get(),
        (ConversationCursorMapper) provideCursorToConversationProvider.get(),
        (CursorToRecipientMapper) provideCursorToRecipientProvider.get(),
        (NotificationsManager) provideNotificationsManagerProvider.get(), providePhoneNumberHelper(),
        (UpdateBadge) provideUpdateBadgeProvider.get());
  }

  /**
   * Delivery success and delivery failure are handled by two separate objects, both taken from
   * providers.
   */
  public final void injectSmsDeliveredReceiver(SmsDeliveredReceiver receiver) {
    receiver.markMessageDelivered = (MarkMessageDelivered) provideMarkMessageDeliveredProvider.get();
    receiver.markMessageDeliveryFailed = (MarkMessageDeliveryFailed) provideMarkMessageDeliveryFailedProvider.get();
  }

  /**
   * Takes the same three dependencies that injectMmsSendReceiver sets for sent and failed results,
   * minus the preference and processor.
   */
  public final void injectSmsSentReceiver(SmsSentReceiver receiver) {
    receiver.markMessageFailed = (MarkMessageFailed) provideMarkMessageFailedProvider.get();
    receiver.markMessageSent = (MarkMessageSent) provideMarkMessageSentProvider.get();
    receiver.subscriptionManagerDetails = (SubscriptionManagerDetails) provideSubscriptionManagerDetailsProvider.get();
  }

  /**
   * Not cached: a new PhoneNumberHelper for every caller.
   */
  public final PhoneNumberHelper providePhoneNumberHelper() {
    return new PhoneNumberHelper((Context) provideContextProvider.get());
  }

  /**
   * Constructed first, then completed through fields. Code in the MessageSender constructor cannot
   * use appPreference, markMessageFailed or subscriptionManagerDetails, because those are set only
   * after it returns.
   */
  public final MessageSender provideMessageSender() {
    Context context = (Context) provideContextProvider.get();
    SmsRepository smsRepository = (SmsRepository) provideSmsRepositoryProvider.get();
    ConversationCursorMapper cursorToConversation = (ConversationCursorMapper) provideCursorToConversationProvider.get();
    CursorToRecipientMapper cursorToRecipient = (CursorToRecipientMapper) provideCursorToRecipientProvider.get();
    PhoneNumberHelper phoneNumberHelper = providePhoneNumberHelper();
    PermissionManager permissionManager = (PermissionManager) providePermissionsManagerProvider.get();
    // The six constructor arguments are fetched before construction in the order declared above.
    // The PhoneNumberHelper among them is new for this sender.
    MessageSender result = new MessageSender(context, smsRepository, cursorToConversation, cursorToRecipient,
        phoneNumberHelper, permissionManager);
    // Assigned last. A MessageSender is complete only once this method returns it.
    result.appPreference = provideAppPreference();
    result.markMessageFailed = (MarkMessageFailed) provideMarkMessageFailedProvider.get();
    result.subscriptionManagerDetails = (SubscriptionManagerDetails) provideSubscriptionManagerDetailsProvider.get();
    return result;
  }

  /**
   * The builder gets this component, so services resolve their dependencies through these same
   * provider fields.
   */
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(singletonCImpl);
  }

  /**
   * Each call builds a new ScheduledMessageManager and, with it, a new MessageSender.
   */
  public final ScheduledMessageManager provideMessageScheduler() {
    return new ScheduledMessageManager((Context) provideContextProvider.get(),
        (ScheduledMessageRepository) provideScheduleMessagesRepositoryProvider.get(), provideMessageSender());
  }

  /**
   * Receivers built through this builder resolve against this same component.
   */
  public final ReceiverComponentBuilder receiverComponentBuilder() {
    return new ReceiverComponentBuilder(singletonCImpl);
  }

  /**
   * Matches injectActionCallReceiver field for field, each with its own new AppPreference.
   */
  public final void injectMarkReadReceiver(MarkReadReceiver receiver) {
    receiver.markReadMessage = (MarkReadMessage) provideMarkReadMessageProvider.get();
    receiver.notificationsManager = (NotificationsManager) provideNotificationsManagerProvider.get();
    receiver.appPreference = provideAppPreference();
  }

  /**
   * Builds a new ReceivedMessageProcessor on every call, with its own PhoneNumberHelper. The other
   * seven arguments come from providers.
   */
  public final ReceivedMessageProcessor provideReceivedMessageProcessor() {
    return new ReceivedMessageProcessor((Context) provideContextProvider.get(),
        (SmsRepository) provideSmsRepositoryProvider.get(), (SyncRepository) provideSyncRepositoryProvider.get(),
        (ConversationCursorMapper) provideCursorToConversationProvider.get(),
        (CursorToRecipientMapper) provideCursorToRecipientProvider.get(),
        providePhoneNumberHelper(), (ActiveConversationManager) provideActiveConversationManagerProvider.get(),
        (UpdateBadge) provideUpdateBadgeProvider.get());
  }
}
