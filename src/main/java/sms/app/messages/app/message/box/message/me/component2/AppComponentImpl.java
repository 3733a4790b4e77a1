/*
 * Wires the messaging app's object graph. The constructor fills one Provider field per dependency
 * from MiscUtils.createProvider with a numeric id, and every other method takes its instances from
 * those fields. Static accessors give the provider fields and the two module objects to code that
 * holds a component reference. The static create methods build one object each from provider
 * results, and the inject methods write dependencies straight into broadcast receivers' fields.
 * provideMessageNotifier, providePhoneNumberHelper, provideMessageSender and
 * provideReceivedMessageProcessor build a new object on every call, so whatever includes them gets
 * its own unshared copy. The activity-retained, service and receiver builders are all given this
 * same instance.
 */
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
import sms.app.messages.app.message.box.message.me.alarm.ConversationSyncManager;
import sms.app.messages.app.message.box.message.me.alarm.ScheduledMessageManager;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager;
import sms.app.messages.app.message.box.message.me.blocking.ConversationBlockChecker;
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
import sms.app.messages.app.message.box.message.incoming.SyncRequestHandler;
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider;
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.mapper.ContactCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.mapper.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.mapper.ConversationDao;
import sms.app.messages.app.message.box.message.me.mapper.MessageQueryProvider;
import sms.app.messages.app.message.box.message.me.mapper.MessageDao;
import sms.app.messages.app.message.box.message.me.widget2.WidgetNotifier;
import sms.app.messages.app.message.box.message.me.messages.MessagesRepository;
import sms.app.messages.app.message.box.message.me.defaults.NotificationDefaults;
import dagger.internal.Provider;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import sms.app.messages.app.message.box.message.me.appcontext.AppContextModule;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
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
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderA;
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderB;
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderC;
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationLoader;
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationMarker;
import sms.app.messages.app.message.box.message.me.conversations2.ConversationRepository;
import sms.app.messages.app.message.box.message.me.smsmanager.NewMessageProcessor;
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.core.SimCardManager;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleManager;
import sms.app.messages.app.message.box.message.me.schedule2.AlarmScheduler;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduledMessageAlarm;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.smsmanager.DeleteMessages;
import dagger.hilt.internal.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.widget2.ReceiverComponent;
import sms.app.messages.app.message.box.message.me.widget2.WidgetNotifier;

public final class AppComponentImpl implements FontComponent, ContactViewModelComponent, GeneratedComponent,
    ActionCallComponent, CopyOtpComponent, DeleteMessagesComponent, ReceiverMarker, ReceiverMarkerB, UpdateMarker,
    ActionMarker, ActionMarkerB, QuickReplyComponent, Listener, SendScheduledMessageComponent, LoaderMarkerB,
    LoaderMarker, Marker, Callback, MarkerComponent, ReceiverComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  /**
   * An alias of this, not a copy. It is passed to each child builder created below, so a builder
   * and this class reach the same provider fields.
   */
  private final AppComponentImpl singletonCImpl = this;

  /**
   * Kept only to be handed back by getAppModule. Nothing in this class builds from it directly.
   */
  private final NotificationDefaults appModule;

  /**
   * Kept only to be handed back by getApplicationContextModule.
   */
  private final AppContextModule applicationContextModule;

  /**
   * Supplies the Context that nearly every object built here receives. It is also the only
   * provider read by provideMessageNotifier and providePhoneNumberHelper, so each fresh
   * PreferenceStore and PhoneNumberHelper is built on this context.
   */
  private Provider provideContextProvider;

  /**
   * This and the other Provider fields use the raw dagger.internal.Provider type, so every get()
   * result is cast where it is read. An id tied to the wrong factory shows up as a
   * ClassCastException at that cast, not in the constructor.
   */
  private Provider provideSmsDatabaseProvider;

  private Provider provideSmsDaoProvider;

  private Provider provideSmsRepositoryProvider;

  /**
   * Read as ConversationMarker, the type createBlockingHelper builds, by injectActionCallReceiver,
   * injectMarkReadReceiver and injectRemoteMessagingReceiver.
   */
  private Provider provideMarkReadMessageProvider;

  private Provider providePermissionsManagerProvider;

  private Provider provideActiveConversationManagerProvider;

  private Provider provideNotificationsManagerProvider;

  /**
   * Usually cast to MessagesRepository. createMessageDeliveryMarker casts it to the
   * messages-package MessageRepository instead, so the object this provider returns has to pass
   * both casts for every reader to work.
   */
  private Provider provideMessagesRepositoryProvider;

  private Provider provideContentResolverProvider;

  /**
   * Read only by createSmsQueryHelper, which casts it to CompleteConversationMapper.
   */
  private Provider provideCursorToMessageProvider;

  /**
   * Cast to MessageQueryProvider in createMessageSender and to ConversationMessageReader in
   * createSmsQueryHelper. Whatever its factory returns has to pass both casts for both methods to
   * run.
   */
  private Provider provideCursorToSingleMessageProvider;

  private Provider provideCursorToPartProvider;

  /**
   * Cast to ConversationProvider, the type createPermissionNotifier builds. It is read by the sync
   * repository, the message sender, the incoming SMS handler and the received-message processor.
   */
  private Provider provideCursorToConversationProvider;

  /**
   * Cast to CanonicalAddressReader, the type createPermissionChecker builds. It has the same
   * readers as the conversation cursor provider above.
   */
  private Provider provideCursorToRecipientProvider;

  private Provider provideCursorToContactProvider;

  private Provider provideSyncRepositoryProvider;

  private Provider provideWidgetManagerProvider;

  /**
   * Read as ConversationLoader by the MMS handler, the incoming SMS handler and the
   * received-message processor. createWidgetUpdater builds that type from the widget manager
   * provider.
   */
  private Provider provideUpdateBadgeProvider;

  /**
   * Cast to NewMessageProcessor, the type createMessageDeliveryMarker builds. It is shared by the
   * message sender, the MMS send receiver and the SMS sent receiver.
   */
  private Provider provideMarkMessageFailedProvider;

  /**
   * Cast to ContextRepoHolderC, the type createMessageSentMarker builds. It is read by both
   * sent-receiver injectors.
   */
  private Provider provideMarkMessageSentProvider;

  /**
   * Read as SimCardManager by the message sender, the draft saver and the MMS send, SMS sent and
   * remote messaging receivers.
   */
  private Provider provideSubscriptionManagerDetailsProvider;

  private Provider provideScheduleMessagesRepositoryProvider;

  private Provider provideBlockingRepositoryProvider;

  /**
   * Cast to ContextRepoHolderB, the type createMessageMarker builds. Only
   * injectSmsDeliveredReceiver reads it.
   */
  private Provider provideMarkMessageDeliveredProvider;

  /**
   * Cast to ContextRepoHolderA, the type createMessageFailureMarker builds. Only
   * injectSmsDeliveredReceiver reads it.
   */
  private Provider provideMarkMessageDeliveryFailedProvider;

  private Provider provideSharedPreferencesProvider;

  private Provider provideRxPreferencesProvider;

  /**
   * Handed out by getAppSettingsProvider, whose name differs from this field's.
   */
  private Provider preferencesProvider;

  private Provider provideRetrySendingMessageProvider;

  private Provider provideMessageDetailsFormatterProvider;

  private Provider provideContactViewModelProvider;

  private Provider provideBackupRepositoryProvider;

  /**
   * Read only by createAlarmScheduler, cast to AlarmScheduler.
   */
  private Provider provideAlarmManagerProvider;

  private Provider provideHomeViewModelProvider;

  private Provider provideConversationSwipeCallbackProvider;

  private Provider provideDeleteOldMessagesProvider;

  private Provider fontProvider;

  private Provider provideTextViewStylerProvider;

  private Provider provideSearchRepositoryProvider;

  private Provider provideStarredMessagesRepositoryProvider;

  /**
   * Stores the two modules first and then assigns the provider fields. No get() call appears in
   * the constructor itself.
   */
  public AppComponentImpl(NotificationDefaults appModule, AppContextModule applicationContextModule) {
    this.appModule = appModule;
    this.applicationContextModule = applicationContextModule;

    // Each id selects the factory that builds the provided instance.
    provideContextProvider = MiscUtils.createProvider(this, 1);
    // Ids do not follow field order: the database (4) is assigned before the DAO (3), and the
    // repository (2) after both. The forty-one fields take the ids 0 through 40, and each id is
    // used exactly once.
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
   * This and the other static get accessors return the Provider itself, not an instance, so
   * calling one builds nothing. They are static so that code holding only a component reference
   * can read the private field.
   */
  public static Provider getActiveConversationManagerProvider(AppComponentImpl component) {
    return component.provideActiveConversationManagerProvider;
  }

  /**
   * Named for app settings but returns preferencesProvider, the field assigned id 26.
   */
  public static Provider getAppSettingsProvider(AppComponentImpl component) {
    return component.preferencesProvider;
  }

  /**
   * Returns the module kept by the constructor unchanged.
   */
  public static NotificationDefaults getAppModule(AppComponentImpl component) {
    return component.appModule;
  }

  public static Provider getRetrySendingMessageProvider(AppComponentImpl component) {
    return component.provideRetrySendingMessageProvider;
  }

  public static Provider getConversationSwipeCallbackProvider(AppComponentImpl component) {
    return component.provideConversationSwipeCallbackProvider;
  }

  public static Provider getDeleteOldMessagesProvider(AppComponentImpl component) {
    return component.provideDeleteOldMessagesProvider;
  }

  public static Provider getHomeViewModelProvider(AppComponentImpl component) {
    return component.provideHomeViewModelProvider;
  }

  public static Provider getMarkReadMessageProvider(AppComponentImpl component) {
    return component.provideMarkReadMessageProvider;
  }

  public static Provider getMessagesRepositoryProvider(AppComponentImpl component) {
    return component.provideMessagesRepositoryProvider;
  }

  public static Provider getMessageDetailsFormatterProvider(AppComponentImpl component) {
    return component.provideMessageDetailsFormatterProvider;
  }

  public static Provider getNotificationsManagerProvider(AppComponentImpl component) {
    return component.provideNotificationsManagerProvider;
  }

  public static Provider getPermissionsManagerProvider(AppComponentImpl component) {
    return component.providePermissionsManagerProvider;
  }

  public static Provider getRxPreferencesProvider(AppComponentImpl component) {
    return component.provideRxPreferencesProvider;
  }

  public static Provider getScheduleMessagesRepositoryProvider(AppComponentImpl component) {
    return component.provideScheduleMessagesRepositoryProvider;
  }

  public static Provider getSearchRepositoryProvider(AppComponentImpl component) {
    return component.provideSearchRepositoryProvider;
  }

  public static Provider getSmsDaoProvider(AppComponentImpl component) {
    return component.provideSmsDaoProvider;
  }

  public static Provider getSharedPreferencesProvider(AppComponentImpl component) {
    return component.provideSharedPreferencesProvider;
  }

  public static Provider getSmsDatabaseProvider(AppComponentImpl component) {
    return component.provideSmsDatabaseProvider;
  }

  public static Provider getSmsRepositoryProvider(AppComponentImpl component) {
    return component.provideSmsRepositoryProvider;
  }

  public static Provider getSubscriptionManagerDetailsProvider(AppComponentImpl component) {
    return component.provideSubscriptionManagerDetailsProvider;
  }

  public static Provider getStarredMessagesRepositoryProvider(AppComponentImpl component) {
    return component.provideStarredMessagesRepositoryProvider;
  }

  public static Provider getSyncRepositoryProvider(AppComponentImpl component) {
    return component.provideSyncRepositoryProvider;
  }

  /**
   * Builds a new ContactRepository around the DAO on each call. The result is not stored here.
   */
  public static ContactRepository createSmsDaoWrapper(AppComponentImpl component) {
    return new ContactRepository((SmsDao) component.provideSmsDaoProvider.get());
  }

  /**
   * One call builds a ScheduleManager plus, through provideMessageScheduler, a new
   * ScheduledMessageManager. That manager carries a new MessageSender with its own
   * PhoneNumberHelper and PreferenceStore. The scheduled-message repository provider is read twice
   * in the chain: once here and once inside provideMessageScheduler.
   */
  public static ScheduleManager createAlarmScheduler(AppComponentImpl component) {
    return new ScheduleManager((ScheduledMessageRepository) component.provideScheduleMessagesRepositoryProvider.get(),
        (AlarmScheduler) component.provideAlarmManagerProvider.get(), component.provideMessageScheduler());
  }

  public static Provider getTextViewStylerProvider(AppComponentImpl component) {
    return component.provideTextViewStylerProvider;
  }

  /**
   * Needs only the context, so it has no dependencies on the repositories.
   */
  public static ScheduledMessageAlarm createContextHelper(AppComponentImpl component) {
    return new ScheduledMessageAlarm((Context) component.provideContextProvider.get());
  }

  /**
   * Despite its name, this returns a BackupRestoreManager built from six provider results.
   */
  public static BackupRestoreManager createMessageSender(AppComponentImpl component) {
    Context context = (Context) component.provideContextProvider.get();
    ContentResolver resolver = (ContentResolver) component.provideContentResolverProvider.get();
    MessageRepository smsRepository = (MessageRepository) component.provideSmsRepositoryProvider.get();
    SyncRepository syncRepository = (SyncRepository) component.provideSyncRepositoryProvider.get();
    MessagesRepository messagesRepository = (MessagesRepository) component.provideMessagesRepositoryProvider.get();
    MessageQueryProvider cursorToSingleMessage = (MessageQueryProvider) component.provideCursorToSingleMessageProvider.get();
    BackupRestoreManager result = new BackupRestoreManager(context,
        resolver, smsRepository, syncRepository, messagesRepository, cursorToSingleMessage);
    // appPreference is written only after the constructor returns, so the constructor cannot see
    // the PreferenceStore set here.
    result.appPreference = component.provideMessageNotifier();
    return result;
  }

  public static ConversationProvider createPermissionNotifier(AppComponentImpl component) {
    // Same shape as the other permission-aware readers below: context plus permission manager.
    // Each call returns a new object.
    return new ConversationProvider((Context) component.provideContextProvider.get(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static ContactsCursorSource createPermissionRequester(AppComponentImpl component) {
    return new ContactsCursorSource((Context) component.provideContextProvider.get(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  /**
   * Takes a fresh PreferenceStore from provideMessageNotifier, in addition to the context and
   * permission manager.
   */
  public static CompleteConversationMapper createPhoneNumberResolver(AppComponentImpl component) {
    return new CompleteConversationMapper((Context) component.provideContextProvider.get(), component.provideMessageNotifier(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static CanonicalAddressReader createPermissionChecker(AppComponentImpl component) {
    return new CanonicalAddressReader((Context) component.provideContextProvider.get(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  public static MmsPartProvider createPermissionCache(AppComponentImpl component) {
    return new MmsPartProvider((Context) component.provideContextProvider.get(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  /**
   * Also gets a fresh PreferenceStore, so it never shares one with CompleteConversationMapper or
   * the sync repository.
   */
  public static ConversationMessageReader createConversationLoader(AppComponentImpl component) {
    return new ConversationMessageReader((Context) component.provideContextProvider.get(), component.provideMessageNotifier(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }

  /**
   * Despite its name, this returns a DateFormatter built from the context and a new
   * PreferenceStore.
   */
  public static DateFormatter createConversationHelper(AppComponentImpl component) {
    return new DateFormatter((Context) component.provideContextProvider.get(), component.provideMessageNotifier());
  }

  public static WidgetNotifier createActionHelper(AppComponentImpl component) {
    // Needs only the context. createWidgetUpdater casts the widget manager provider's result to
    // this same WidgetNotifier type.
    return new WidgetNotifier((Context) component.provideContextProvider.get());
  }

  public static ConversationMarker createBlockingHelper(AppComponentImpl component) {
    // Wraps the DAO in a new MessageRepository of its own. It does not take the instance from
    // provideSmsRepositoryProvider, so the marker and the rest of the graph hold different
    // repository objects.
    return new ConversationMarker((Context) component.provideContextProvider.get(),
        new MessageRepository((SmsDao) component.provideSmsDaoProvider.get()));
  }


  public static ContextRepoHolderB createMessageMarker(AppComponentImpl component) {
    // Same two arguments as createMessageFailureMarker and createMessageSentMarker. Only the class
    // built differs.
    return new ContextRepoHolderB((Context) component.provideContextProvider.get(),
        (MessagesRepository) component.provideMessagesRepositoryProvider.get());
  }


  public static ContextRepoHolderA createMessageFailureMarker(AppComponentImpl component) {
    return new ContextRepoHolderA((Context) component.provideContextProvider.get(),
        (MessagesRepository) component.provideMessagesRepositoryProvider.get());
  }


  public static NewMessageProcessor createMessageDeliveryMarker(AppComponentImpl component) {
    // The casts here use the messages-package MessageRepository and the callback-package Listener,
    // not the imported repository-package MessageRepository or the receiver2 Listener.
    return new NewMessageProcessor((Context) component.provideContextProvider.get(),
        (sms.app.messages.app.message.box.message.me.messages.MessageRepository) component.provideMessagesRepositoryProvider.get(),
        (sms.app.messages.app.message.box.message.me.callback.Listener) component.provideNotificationsManagerProvider.get());
  }


  public static ContextRepoHolderC createMessageSentMarker(AppComponentImpl component) {
    return new ContextRepoHolderC((Context) component.provideContextProvider.get(),
        (MessagesRepository) component.provideMessagesRepositoryProvider.get());
  }


  /**
   * Builds its own PhoneNumberHelper and PreferenceStore. Neither is shared with any other object
   * built here.
   */
  public static NotificationHelper createSmsSender(AppComponentImpl component) {
    return new NotificationHelper((Context) component.provideContextProvider.get(),
        (MessageRepository) component.provideSmsRepositoryProvider.get(), component.provideMessageNotifier(),
        component.providePhoneNumberHelper(),
        (PermissionManager) component.providePermissionsManagerProvider.get(),
        (ActiveConversationManager) component.provideActiveConversationManagerProvider.get());
  }


  /**
   * One call creates two separate PreferenceStore objects: one inside the new MessageSender and
   * one in appPrefs.
   */
  public static SendContext createDraftSaver(AppComponentImpl component) {
    Context context = (Context) component.provideContextProvider.get();
    MessageRepository messageRepository = (MessageRepository) component.provideSmsRepositoryProvider.get();
    SendContext result = new SendContext(context, messageRepository);
    // A new MessageSender with its own PhoneNumberHelper and PreferenceStore, not one shared with
    // the receivers.
    result.messageSender = component.provideMessageSender();
    // The repository reaches this object twice, once through the constructor and again
    // through this field, each time from its own get() call.
    result.repository = (MessageRepository) component.provideSmsRepositoryProvider.get();
    result.subscriptionManager = (SimCardManager) component.provideSubscriptionManagerDetailsProvider.get();
    result.appPrefs = component.provideMessageNotifier();
    return result;
  }


  public static PermissionChecker createSearchHelper(AppComponentImpl component) {
    // Needs only the context.
    return new PermissionChecker((Context) component.provideContextProvider.get());
  }

  /**
   * Builds the SyncRepository that the sync provider's consumers cast to.
   */
  public static SyncRepository createSmsQueryHelper(AppComponentImpl component) {
    // Each cursor provider is cast to the reader type its slot needs. For example,
    // provideCursorToMessageProvider becomes CompleteConversationMapper and
    // provideCursorToPartProvider becomes MmsPartProvider. It also receives a fresh
    // PhoneNumberHelper and PreferenceStore.
    return new SyncRepository((ContentResolver) component.provideContentResolverProvider.get(),
        (MessageRepository) component.provideSmsRepositoryProvider.get(),
        (CompleteConversationMapper) component.provideCursorToMessageProvider.get(),
        (ConversationMessageReader) component.provideCursorToSingleMessageProvider.get(),
        (MmsPartProvider) component.provideCursorToPartProvider.get(),
        (ConversationProvider) component.provideCursorToConversationProvider.get(),
        (CanonicalAddressReader) component.provideCursorToRecipientProvider.get(),
        (ContactsCursorSource) component.provideCursorToContactProvider.get(), component.providePhoneNumberHelper(),
        component.provideMessageNotifier(),
        (PermissionManager) component.providePermissionsManagerProvider.get());
  }


  public static ConversationLoader createWidgetUpdater(AppComponentImpl component) {
    // The widget manager result is cast to WidgetNotifier, the type createActionHelper builds.
    return new ConversationLoader((WidgetNotifier) component.provideWidgetManagerProvider.get());
  }


  public static Provider getContextProvider(AppComponentImpl component) {
    return component.provideContextProvider;
  }

  public static Provider getBackupRepositoryProvider(AppComponentImpl component) {
    return component.provideBackupRepositoryProvider;
  }

  public static Provider getContactViewModelProvider(AppComponentImpl component) {
    return component.provideContactViewModelProvider;
  }

  /**
   * Returns the context module kept by the constructor unchanged.
   */
  public static AppContextModule getApplicationContextModule(AppComponentImpl component) {
    return component.applicationContextModule;
  }

  public static Provider getBlockingRepositoryProvider(AppComponentImpl component) {
    return component.provideBlockingRepositoryProvider;
  }

  public static Provider getFontProvider(AppComponentImpl component) {
    return component.fontProvider;
  }

  public final void injectCopyOtpReceiver(CopyOtpReceiver receiver) {
    // Sets only the notifications manager; no other field of the receiver is touched.
    receiver.notificationsManager = (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get();
  }

  /**
   * Returns a new DeleteMessages on every call, each with its own PreferenceStore.
   */
  public final DeleteMessages createDeleteMessages() {
    return new DeleteMessages((Context) provideContextProvider.get(),
        (MessageRepository) provideSmsRepositoryProvider.get(),
        (MessagesRepository) provideMessagesRepositoryProvider.get(),
        (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get(),
        provideMessageNotifier());
  }

  /**
   * Never cached: every call returns a new PreferenceStore for the shared context. Two objects built
   * here never hold the same PreferenceStore.
   */
  public final PreferenceStore provideMessageNotifier() {
    return new PreferenceStore((Context) provideContextProvider.get());
  }

  /**
   * The receiver gets the read marker and the notifications manager from providers, and a new
   * PreferenceStore of its own.
   */
  public final void injectActionCallReceiver(ActionCallReceiver receiver) {
    // Fields are written in order. If a later get() throws, the fields before it stay set and the
    // rest keep their previous values.
    receiver.markReadMessage = (ConversationMarker) provideMarkReadMessageProvider.get();
    receiver.notificationsManager = (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get();
    receiver.appPreference = provideMessageNotifier();
  }

  public final void injectDeleteMessagesReceiver(DeleteMessagesReceiver receiver) {
    // Each receiver gets its own DeleteMessages, built by createDeleteMessages with its own
    // PreferenceStore.
    receiver.deleteMessages = createDeleteMessages();
    receiver.notificationsManager = (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get();
  }

  /**
   * A new SyncRequestHandler is built for every receiver injected. It also builds its own
   * ReceivedMessageProcessor through provideReceivedMessageProcessor.
   */
  public final void injectMmsReceivedReceiver(MmsReceivedReceiver receiver) {
    receiver.mmsReceivedHandler = new SyncRequestHandler((Context) provideContextProvider.get(),
        (SyncRepository) provideSyncRepositoryProvider.get(), provideReceivedMessageProcessor(),
        (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get(),
        (ConversationLoader) provideUpdateBadgeProvider.get(),
        (ActiveConversationManager) provideActiveConversationManagerProvider.get());
    // Set after the handler is built, from a second get() on the context provider.
    receiver.context = (Context) provideContextProvider.get();
  }

  /**
   * Takes a ReceivedMessageProcessor separate from the one inside any SyncRequestHandler.
   */
  public final void injectMmsSendReceiver(MmsSendReceiver receiver) {
    receiver.appPreference = provideMessageNotifier();
    // mmsRecordStore holds a ConversationSyncManager, which is what
    // provideReceivedMessageProcessor returns.
    receiver.mmsRecordStore = provideReceivedMessageProcessor();
    // These three lines read the same providers as injectSmsSentReceiver, so both receivers share
    // whatever those providers return.
    receiver.markFailed = (NewMessageProcessor) provideMarkMessageFailedProvider.get();
    receiver.markSent = (ContextRepoHolderC) provideMarkMessageSentProvider.get();
    receiver.subscriptionManagerCompat = (SimCardManager) provideSubscriptionManagerDetailsProvider.get();
  }

  public final void injectNotifyFailedReceiver(NotifyFailedReceiver receiver) {
    // Sets only the notification manager field.
    receiver.notificationManager = (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get();
  }

  public final void injectQuickReplyCallReceiver(QuickReplyCallReceiver receiver) {
    // phoneStateSource is filled from the SMS repository provider, cast to MessageRepository.
    receiver.phoneStateSource = (MessageRepository) provideSmsRepositoryProvider.get();
    // A new MessageSender for each receiver injected.
    receiver.quickReplySender = provideMessageSender();
  }

  public final void injectRemoteMessagingReceiver(RemoteMessagingReceiver receiver) {
    // The repository and SIM details come from providers, while messageSender is built new for
    // this receiver.
    receiver.smsRepository = (MessageRepository) provideSmsRepositoryProvider.get();
    receiver.messageSender = provideMessageSender();
    receiver.markReadMessage = (ConversationMarker) provideMarkReadMessageProvider.get();
    createDeleteMessages();
    receiver.subscriptionManagerDetails = (SimCardManager) provideSubscriptionManagerDetailsProvider.get();
    receiver.notificationsManager = (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get();
  }

  public final void injectSendSmsReceiver(SendSmsReceiver receiver) {
    // A new MessageSender, while messagesRepository comes from its provider.
    receiver.sendMessage = provideMessageSender();
    receiver.messagesRepository = (MessagesRepository) provideMessagesRepositoryProvider.get();
  }

  public final void injectSmsBroadcastReceiver(SmsBroadcastReceiver receiver) {
    // A new IncomingSmsHandler per receiver, with a fresh PhoneNumberHelper. The blocking
    // provider's result is cast to ConversationBlockChecker.
    receiver.incomingSmsHandler = new IncomingSmsHandler((Context) provideContextProvider.get(),
        (MessageRepository) provideSmsRepositoryProvider.get(),
        (ConversationBlockChecker) provideBlockingRepositoryProvider.get(),
        (ActiveConversationManager) provideActiveConversationManagerProvider.get(),
        (ConversationProvider) provideCursorToConversationProvider.get(),
        (CanonicalAddressReader) provideCursorToRecipientProvider.get(),
        (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get(), providePhoneNumberHelper(),
        (ConversationLoader) provideUpdateBadgeProvider.get());
  }

  public final void injectSmsDeliveredReceiver(SmsDeliveredReceiver receiver) {
    // Both markers come from providers; nothing new is built here.
    receiver.markDelivered = (ContextRepoHolderB) provideMarkMessageDeliveredProvider.get();
    receiver.markDeliveryFailed = (ContextRepoHolderA) provideMarkMessageDeliveryFailedProvider.get();
  }

  public final void injectSmsSentReceiver(SmsSentReceiver receiver) {
    // Same three providers as injectMmsSendReceiver, without the PreferenceStore or record store.
    receiver.markFailed = (NewMessageProcessor) provideMarkMessageFailedProvider.get();
    receiver.markSent = (ContextRepoHolderC) provideMarkMessageSentProvider.get();
    receiver.subscriptionManagerCompat = (SimCardManager) provideSubscriptionManagerDetailsProvider.get();
  }

  public final PhoneNumberHelper providePhoneNumberHelper() {
    // A new helper on each call. MessageSender, SyncRepository, NotificationHelper,
    // IncomingSmsHandler and the received-message processor each call this and hold their own
    // helper.
    return new PhoneNumberHelper((Context) provideContextProvider.get());
  }

  public final MessageSender provideMessageSender() {
    // Six values feed the constructor, and three more are written to fields afterwards. The
    // MessageSender constructor cannot see appPreference, markFailed or subscriptionManagerCompat.
    // Each call yields a new sender holding a new PhoneNumberHelper and a new PreferenceStore.
    Context context = (Context) provideContextProvider.get();
    MessageRepository smsRepository = (MessageRepository) provideSmsRepositoryProvider.get();
    ConversationProvider cursorToConversation = (ConversationProvider) provideCursorToConversationProvider.get();
    CanonicalAddressReader cursorToRecipient = (CanonicalAddressReader) provideCursorToRecipientProvider.get();
    PhoneNumberHelper phoneNumberHelper = providePhoneNumberHelper();
    PermissionManager permissionManager = (PermissionManager) providePermissionsManagerProvider.get();
    MessageSender result = new MessageSender(context, smsRepository, cursorToConversation, cursorToRecipient,
        phoneNumberHelper, permissionManager);
    result.appPreference = provideMessageNotifier();
    result.markFailed = (NewMessageProcessor) provideMarkMessageFailedProvider.get();
    result.subscriptionManagerCompat = (SimCardManager) provideSubscriptionManagerDetailsProvider.get();
    return result;
  }

  /**
   * Returns a new activity-retained builder on each call, wired to this same component.
   */
  @Override
  public final ActivityRetainedCBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * Returns a new service builder on each call, wired to this same component.
   */
  @Override
  public final ServiceCBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonCImpl);
  }

  public final ScheduledMessageManager provideMessageScheduler() {
    // Each call builds a new ScheduledMessageManager holding a new MessageSender from
    // provideMessageSender.
    return new ScheduledMessageManager((Context) provideContextProvider.get(),
        (ScheduledMessageRepository) provideScheduleMessagesRepositoryProvider.get(), provideMessageSender());
  }

  public final ReceiverComponentBuilder receiverComponentBuilder() {
    return new ReceiverComponentBuilder(singletonCImpl);
  }

  /**
   * Matches injectActionCallReceiver field for field, each with its own new PreferenceStore.
   */
  public final void injectMarkReadReceiver(MarkReadReceiver receiver) {
    receiver.markReadMessage = (ConversationMarker) provideMarkReadMessageProvider.get();
    receiver.notificationsManager = (sms.app.messages.app.message.box.message.me.callback.Listener) provideNotificationsManagerProvider.get();
    receiver.appPreference = provideMessageNotifier();
  }

  public final ConversationSyncManager provideReceivedMessageProcessor() {
    // Builds a new ConversationSyncManager on each call, with its own PhoneNumberHelper. An MMS
    // send receiver and the SyncRequestHandler of an MMS received receiver therefore never share
    // one.
    return new ConversationSyncManager((Context) provideContextProvider.get(),
        (MessageRepository) provideSmsRepositoryProvider.get(), (SyncRepository) provideSyncRepositoryProvider.get(),
        (ConversationProvider) provideCursorToConversationProvider.get(),
        (CanonicalAddressReader) provideCursorToRecipientProvider.get(),
        providePhoneNumberHelper(), (ActiveConversationManager) provideActiveConversationManagerProvider.get(),
        (ConversationLoader) provideUpdateBadgeProvider.get());
  }
}
