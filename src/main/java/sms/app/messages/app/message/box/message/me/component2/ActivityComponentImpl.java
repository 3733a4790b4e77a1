/*
 * Fills the injected fields of each messaging screen from the app-wide component, and hands out
 * builders for view-scoped and view-model-scoped components. It keeps the two components it is
 * constructed with, plus a reference to itself. Every inject method reads its dependencies only
 * through the singleton component, mostly through static provider accessors on AppComponentImpl
 * and a few direct provide calls. The retained component is only passed on to the builders. The
 * inject methods need no order among themselves and write only to the activity they receive.
 */
package sms.app.messages.app.message.box.message.me.component2;

import android.content.Context;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.factory.ViewModelFactoryBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import sms.app.messages.app.message.box.message.me.notificationcoroutines.ActivityInjector;
import sms.app.messages.app.message.box.message.me.inject.ViewModelComponent2;
import sms.app.messages.app.message.box.message.me.base.MessageBaseInjector;
import dagger.hilt.internal.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.generated.ComponentMarker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.backup.ResultHandler;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker;
import sms.app.messages.app.message.box.message.me.core.SimCardManager;
import sms.app.messages.app.message.box.message.me.alarm.ScheduledRepoHolder;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationMarker;
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext;
import sms.app.messages.app.message.box.message.me.backup2.BackupMarker;
import sms.app.messages.app.message.box.message.me.blocking2.BlockingComponent;
import sms.app.messages.app.message.box.message.me.bubble.BubbleInjector;
import sms.app.messages.app.message.box.message.me.contactui.ContactMarker;
import sms.app.messages.app.message.box.message.me.contact.PhoneNumberAdapter;
import sms.app.messages.app.message.box.message.conversationinfo.actions.ConversationInfoComponent;
import sms.app.messages.app.message.box.message.me.mmsmedia.MmsMediaComponent;
import sms.app.messages.app.message.box.message.me.homeactions.HomeInjectable;
import sms.app.messages.app.message.box.message.me.compose.ComposeCallback;
import sms.app.messages.app.message.box.message.me.reply.ReplyComponent;
import sms.app.messages.app.message.box.message.me.formatter.MessageFormatter;
import sms.app.messages.app.message.box.message.me.schedule4.ScheduleComponent;
import sms.app.messages.app.message.box.message.me.searchscreen.SearchItem;
import sms.app.messages.app.message.box.message.me.settings.SettingsInjector;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimComponent;
import sms.app.messages.app.message.box.message.me.notification.NotificationSettingsInjector;
import sms.app.messages.app.message.box.message.me.swipe.SwipeItemCallback;
import sms.app.messages.app.message.box.message.me.swipe.SwipeSettingsComponent;
import sms.app.messages.app.message.box.message.me.splash.SplashInjectionTarget;
import sms.app.messages.app.message.box.message.me.starred.binding.StarredComponent;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.settings2.AppSettings;
import sms.app.messages.app.message.box.message.me.settings2.PrefsInitializer;
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDeps;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

/**
 * Injects fields into each activity type. Every inject method first sets appPrefs and
 * appSettings, then the fields that screen needs. Provider results are cast from Object, so a
 * provider bound to the wrong type fails with ClassCastException when the activity is injected,
 * not at compile time. DateFormatter, ScheduledRepoHolder, PrefsInitializer and PhoneNumberAdapter
 * are built new on every call; everything else comes from the singleton component.
 */
public final class ActivityComponentImpl implements ActivityComponent, ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityInjector, MessageBaseInjector, GeneratedComponent, ComponentMarker, BackupMarker, BlockingComponent, BubbleInjector, ContactMarker, ConversationInfoComponent, MmsMediaComponent, HomeInjectable, ReplyComponent, ComposeCallback, ScheduleComponent, SearchItem, SettingsInjector, DefaultSimComponent, NotificationSettingsInjector, SwipeSettingsComponent, SplashInjectionTarget, StarredComponent {
   /**
    * Source of every dependency here: each inject method passes this field to the static
    * AppComponentImpl accessors or calls its provide methods directly, so a null value would fail
    * on the first inject call.
    */
   private final AppComponentImpl singletonComponent;
   /**
    * Read by no inject method; it is only handed on to ViewCBuilder and ViewModelCBuilder.
    */
   private final ActivityRetainedCImpl activityRetainedComponent;
   /**
    * Self-reference handed to ViewCBuilder so that view components built from it are tied to this
    * activity component.
    */
   private final ActivityComponentImpl activityComponent = this;

   /**
    * Stores both components without checking them; nothing else is initialised here, so an
    * instance is ready as soon as it is constructed.
    */
   public ActivityComponentImpl(AppComponentImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
   }

   @Override
   public ViewCBuilder viewComponentBuilder() {
      // A new builder on every call, carrying all three components.
      return new ViewCBuilder(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
   }

   /**
    * Built from the context provider and provideMessageNotifier. Most screens store the result in
    * dateFormatter, but MMSMediaActivity keeps it in presenterFactory.
    */
   public DateFormatter createNavigationHelper() {
      return new DateFormatter((Context)AppComponentImpl.getContextProvider(this.singletonComponent).get(), this.singletonComponent.provideMessageNotifier());
   }

   /**
    * Each call builds a new key list and a new ViewModelCBuilder and pairs them. The first six
    * names are separate arguments and the other five go in the trailing array, eleven in all. They
    * are plain strings, so renaming or moving a view model class does not update this list and the
    * compiler will not flag it.
    */
   public ViewModelComponent2 getInternalFactoryFactory() {
      // Class names of the view models that can be created for this activity
      ViewModelFactoryBuilder viewModelKeys = ViewModelFactoryBuilder.of("sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel",
            new String[]{"sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel",
            "sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel"});
      // Gets the singleton and retained components but not this activity component, so view models
      // built through it cannot reach activity-level objects.
      ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(this.singletonComponent, this.activityRetainedComponent);
      return new ViewModelComponent2(viewModelKeys, viewModelBuilder);
   }

   /**
    * Fills twelve fields. Both view models come from singleton providers rather than from the
    * factory returned by getInternalFactoryFactory.
    */
   public void injectHomeActivity(HomeActivity playing) {
      playing.appPrefs = this.singletonComponent.provideMessageNotifier();
      playing.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      // The same SIM provider feeds subscriptionManagerCompat in the Compose, Reply, Bubble,
      // Blocking, DefaultSim and Settings screens.
      playing.subscriptionManagerCompat = (SimCardManager)AppComponentImpl.getSubscriptionManagerDetailsProvider(this.singletonComponent).get();
      playing.notificationsListener = (Listener)AppComponentImpl.getNotificationsManagerProvider(this.singletonComponent).get();
      playing.resultHandler = (ResultHandler)AppComponentImpl.getBackupRepositoryProvider(this.singletonComponent).get();
      // Each injection gets its own holder, but every holder wraps whatever the scheduled-message
      // provider returns.
      playing.scheduledRepoHolder = new ScheduledRepoHolder((ScheduledMessageRepository)AppComponentImpl.getScheduleMessagesRepositoryProvider(this.singletonComponent).get());
      playing.dateFormatter = this.createNavigationHelper();
      playing.homeViewModel = (HomeViewModel)AppComponentImpl.getHomeViewModelProvider(this.singletonComponent).get();
      playing.swipeItemCallback = (SwipeItemCallback)AppComponentImpl.getConversationSwipeCallbackProvider(this.singletonComponent).get();
      playing.contactViewModel = (ContactViewModel)AppComponentImpl.getContactViewModelProvider(this.singletonComponent).get();
      // messageSender comes from a direct provide call rather than a provider accessor.
      playing.messageSender = this.singletonComponent.provideMessageSender();
      // The sync provider's result is cast to SyncRepository here and in SettingsActivity, but to
      // TaskMarker in ComposeActivity and ContactActivity. The object it supplies must therefore
      // implement both types, or one of those screens fails with ClassCastException.
      playing.syncRepository = (SyncRepository)AppComponentImpl.getSyncRepositoryProvider(this.singletonComponent).get();
   }

   /**
    * Fills fourteen fields, the most of any method here. The MessagesBubbleActivity method sets
    * the same fields except contactRepository, listener and syncRepository.
    */
   public void injectComposeActivity(ComposeActivity playing) {
      playing.appPrefs = this.singletonComponent.provideMessageNotifier();
      playing.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      playing.messageDetailsFormatter = (MessageFormatter)AppComponentImpl.getMessageDetailsFormatterProvider(this.singletonComponent).get();
      playing.activeConversationManager = (ActiveConversationManager)AppComponentImpl.getActiveConversationManagerProvider(this.singletonComponent).get();
      playing.dateFormatter = this.createNavigationHelper();
      playing.subscriptionManagerCompat = (SimCardManager)AppComponentImpl.getSubscriptionManagerDetailsProvider(this.singletonComponent).get();
      playing.phoneNumberUtils = this.singletonComponent.providePhoneNumberHelper();
      playing.conversationRepository = (MessageRepository)AppComponentImpl.getSmsRepositoryProvider(this.singletonComponent).get();
      // draftStore2 takes the retry-sending provider's object as a SendContext, as
      // MessagesBubbleActivity does.
      playing.draftStore2 = (SendContext)AppComponentImpl.getRetrySendingMessageProvider(this.singletonComponent).get();
      playing.permissionManager = (PermissionManager)AppComponentImpl.getPermissionsManagerProvider(this.singletonComponent).get();
      // Called directly rather than through a provider, so each injection gets whatever
      // createSmsDaoWrapper returns on that call.
      playing.contactRepository = AppComponentImpl.createSmsDaoWrapper(this.singletonComponent);
      playing.scheduledRepoHolder = new ScheduledRepoHolder((ScheduledMessageRepository)AppComponentImpl.getScheduleMessagesRepositoryProvider(this.singletonComponent).get());
      playing.listener = (Listener)AppComponentImpl.getNotificationsManagerProvider(this.singletonComponent).get();
      // Same provider as HomeActivity's syncRepository, seen here only through the TaskMarker
      // type.
      playing.syncRepository = (TaskMarker)AppComponentImpl.getSyncRepositoryProvider(this.singletonComponent).get();
   }

   /**
    * Go by the types, not the field names: presenterFactory receives a DateFormatter and
    * presenterBinder the SMS repository.
    */
   public void injectMMSMediaActivity(MMSMediaActivity playing) {
      playing.appPrefs = this.singletonComponent.provideMessageNotifier();
      playing.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      playing.presenterFactory = this.createNavigationHelper();
      playing.presenterBinder = (MessageRepository)AppComponentImpl.getSmsRepositoryProvider(this.singletonComponent).get();
   }

   /**
    * smsRepository is filled from the messages repository provider and messageFormatter from the
    * mark-read provider; the casts tie those providers to these interfaces.
    */
   public void injectMessagesReplyActivity(MessagesReplyActivity instance) {
      // Besides the two common fields, this sets seven: two repositories, a date formatter, SIM
      // and phone-number helpers, permissions and the mark-read object.
      instance.appPrefs = this.singletonComponent.provideMessageNotifier();
      instance.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      instance.conversationRepository = (MessageRepository)AppComponentImpl.getSmsRepositoryProvider(this.singletonComponent).get();
      instance.dateFormatter = this.createNavigationHelper();
      instance.subscriptionManagerCompat = (SimCardManager)AppComponentImpl.getSubscriptionManagerDetailsProvider(this.singletonComponent).get();
      instance.phoneNumberUtils = this.singletonComponent.providePhoneNumberHelper();
      // Fully qualified because this MessageRepository is a different type from the imported one
      // assigned to conversationRepository two lines above.
      instance.smsRepository = (sms.app.messages.app.message.box.message.me.messages.MessageRepository)AppComponentImpl.getMessagesRepositoryProvider(this.singletonComponent).get();
      instance.permissionManager = (PermissionManager)AppComponentImpl.getPermissionsManagerProvider(this.singletonComponent).get();
      instance.messageFormatter = (ConversationMarker)AppComponentImpl.getMarkReadMessageProvider(this.singletonComponent).get();
   }

   /**
    * Sets only the two common fields. The other inject methods assign these fields themselves
    * instead of calling this method, so a change to the common fields has to be repeated in each
    * of them.
    */
   public void injectMessageBaseActivity(MessageBaseActivity playing) {
      playing.appPrefs = this.singletonComponent.provideMessageNotifier();
      playing.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
   }

   /**
    * The date formatter and scheduled-repository holder are new objects per call; the other nine
    * fields come from the singleton component.
    */
   public void injectMessagesBubbleActivity(MessagesBubbleActivity activity) {
      activity.appPrefs = this.singletonComponent.provideMessageNotifier();
      activity.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      activity.conversationRepository = (MessageRepository)AppComponentImpl.getSmsRepositoryProvider(this.singletonComponent).get();
      activity.subscriptionManagerCompat = (SimCardManager)AppComponentImpl.getSubscriptionManagerDetailsProvider(this.singletonComponent).get();
      activity.dateFormatter = this.createNavigationHelper();
      activity.phoneNumberUtils = this.singletonComponent.providePhoneNumberHelper();
      activity.draftStore2 = (SendContext)AppComponentImpl.getRetrySendingMessageProvider(this.singletonComponent).get();
      activity.permissionManager = (PermissionManager)AppComponentImpl.getPermissionsManagerProvider(this.singletonComponent).get();
      activity.scheduledRepoHolder = new ScheduledRepoHolder((ScheduledMessageRepository)AppComponentImpl.getScheduleMessagesRepositoryProvider(this.singletonComponent).get());
      activity.activeConversationManager = (ActiveConversationManager)AppComponentImpl.getActiveConversationManagerProvider(this.singletonComponent).get();
      activity.messageDetailsFormatter = (MessageFormatter)AppComponentImpl.getMessageDetailsFormatterProvider(this.singletonComponent).get();
   }

   /**
    * Apart from the two common fields, only oldPreference is built fresh, from the context
    * provider; the rest come from singleton providers.
    */
   public void injectSplashActivity(SplashActivity playing) {
      playing.appPrefs = this.singletonComponent.provideMessageNotifier();
      playing.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      playing.oldPreference = new PrefsInitializer((Context)AppComponentImpl.getContextProvider(this.singletonComponent).get());
      playing.swipeCallback = (SwipeItemCallback)AppComponentImpl.getConversationSwipeCallbackProvider(this.singletonComponent).get();
      playing.permissionManager = (PermissionManager)AppComponentImpl.getPermissionsManagerProvider(this.singletonComponent).get();
      // appDependencies gets the notifications-manager provider's object as a Listener, the same
      // source as HomeActivity's notificationsListener and NotificationSettingsActivity's
      // notificationManager.
      playing.appDependencies = (Listener)AppComponentImpl.getNotificationsManagerProvider(this.singletonComponent).get();
   }

   /**
    * Pairs the scheduler from a direct provideMessageScheduler call with a holder over the
    * scheduled-message repository, so this screen reaches scheduled messages through two separate
    * objects.
    */
   public void injectScheduleActivity(ScheduleActivity playing) {
      playing.appPrefs = this.singletonComponent.provideMessageNotifier();
      playing.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      playing.permissionManager = (PermissionManager)AppComponentImpl.getPermissionsManagerProvider(this.singletonComponent).get();
      playing.scheduledMessageManager = this.singletonComponent.provideMessageScheduler();
      // A new holder per injection, but every holder wraps the scheduled-message repository from
      // the singleton provider.
      playing.scheduledRepoHolder = new ScheduledRepoHolder((ScheduledMessageRepository)AppComponentImpl.getScheduleMessagesRepositoryProvider(this.singletonComponent).get());
      playing.dateFormatter = this.createNavigationHelper();
   }

   /**
    * Needs only permissions and a date formatter beyond the common fields.
    */
   public void injectBackupActivity(BackupActivity playing) {
      playing.appPrefs = this.singletonComponent.provideMessageNotifier();
      playing.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      playing.permissionManager = (PermissionManager)AppComponentImpl.getPermissionsManagerProvider(this.singletonComponent).get();
      playing.dateFormatter = this.createNavigationHelper();
   }

   /**
    * Needs only a date formatter and the SIM helper beyond the common fields.
    */
   public void injectBlockingActivity(BlockingActivity playing) {
      playing.appPrefs = this.singletonComponent.provideMessageNotifier();
      playing.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      playing.dateFormatter = this.createNavigationHelper();
      playing.subscriptionManagerCompat = (SimCardManager)AppComponentImpl.getSubscriptionManagerDetailsProvider(this.singletonComponent).get();
   }

   /**
    * Both view-model-like objects and repositories come from singleton providers; only the
    * phone-number adapter is new per call.
    */
   public void injectContactActivity(ContactActivity instance) {
      instance.appPrefs = this.singletonComponent.provideMessageNotifier();
      instance.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      instance.contactViewModel = (ContactViewModel)AppComponentImpl.getContactViewModelProvider(this.singletonComponent).get();
      // Go by the types: listBinding receives the sync repository as a TaskMarker, and preferences
      // receives the SMS repository.
      instance.listBinding = (TaskMarker)AppComponentImpl.getSyncRepositoryProvider(this.singletonComponent).get();
      instance.preferences = (MessageRepository)AppComponentImpl.getSmsRepositoryProvider(this.singletonComponent).get();
      // Built from the same two arguments that createNavigationHelper passes to DateFormatter: the
      // context provider's object and provideMessageNotifier.
      instance.phoneNumberPickerAdapter = new PhoneNumberAdapter((Context)AppComponentImpl.getContextProvider(this.singletonComponent).get(), this.singletonComponent.provideMessageNotifier());
   }

   /**
    * Only the SIM helper is needed beyond the common fields.
    */
   public void injectDefaultSimActivity(DefaultSimActivity activity) {
      activity.appPrefs = this.singletonComponent.provideMessageNotifier();
      activity.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      activity.subscriptionManagerCompat = (SimCardManager)AppComponentImpl.getSubscriptionManagerDetailsProvider(this.singletonComponent).get();
   }

   /**
    * Assigns conversationRepository as its only screen-specific field.
    */
   public void injectConversationInfoActivity(ConversationInfoActivity activity) {
      activity.appPrefs = this.singletonComponent.provideMessageNotifier();
      activity.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      activity.conversationRepository = (MessageRepository)AppComponentImpl.getSmsRepositoryProvider(this.singletonComponent).get();
      this.singletonComponent.provideMessageNotifier();
      this.singletonComponent.providePhoneNumberHelper();
   }

   /**
    * Only a date formatter beyond the common fields.
    */
   public void injectStarredActivity(StarredActivity instance) {
      instance.appPrefs = this.singletonComponent.provideMessageNotifier();
      instance.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      instance.dateFormatter = this.createNavigationHelper();
   }

   /**
    * appPref is filled by a second provideMessageNotifier call, the same source that feeds
    * appPrefs.
    */
   public void injectNotificationSettingsActivity(NotificationSettingsActivity activity) {
      activity.appPrefs = this.singletonComponent.provideMessageNotifier();
      activity.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      activity.appPref = this.singletonComponent.provideMessageNotifier();
      activity.notificationManager = (Listener)AppComponentImpl.getNotificationsManagerProvider(this.singletonComponent).get();
   }

   /**
    * autoDeleteManager comes from the delete-old-messages provider. syncRepository uses the
    * SyncRepository cast, as in HomeActivity.
    */
   public void injectSettingsActivity(SettingsActivity activity) {
      activity.appPrefs = this.singletonComponent.provideMessageNotifier();
      activity.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      activity.permissionManager = (PermissionManager)AppComponentImpl.getPermissionsManagerProvider(this.singletonComponent).get();
      activity.syncRepository = (SyncRepository)AppComponentImpl.getSyncRepositoryProvider(this.singletonComponent).get();
      activity.autoDeleteManager = (AutoDeleteDeps)AppComponentImpl.getDeleteOldMessagesProvider(this.singletonComponent).get();
      activity.subscriptionManagerCompat = (SimCardManager)AppComponentImpl.getSubscriptionManagerDetailsProvider(this.singletonComponent).get();
   }

   /**
    * dateFormatter is the only field set here beyond the common two.
    */
   public void injectSearchActivity(SearchActivity activity) {
      activity.appPrefs = this.singletonComponent.provideMessageNotifier();
      activity.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      activity.dateFormatter = this.createNavigationHelper();
      HomeViewModel model = (HomeViewModel)AppComponentImpl.getHomeViewModelProvider(this.singletonComponent).get();
   }

   /**
    * settingsPresenter holds the conversation swipe callback, the provider that also feeds
    * HomeActivity's swipeItemCallback and SplashActivity's swipeCallback.
    */
   public void injectSwipeSettingsActivity(SwipeSettingsActivity activity) {
      activity.appPrefs = this.singletonComponent.provideMessageNotifier();
      activity.appSettings = (AppSettings)AppComponentImpl.getAppSettingsProvider(this.singletonComponent).get();
      activity.settingsPresenter = (SwipeItemCallback)AppComponentImpl.getConversationSwipeCallbackProvider(this.singletonComponent).get();
   }
}
