/*
 * Builds the objects for an app-wide Dagger component through one Provider class, where the
 * integer id picks which binding get() returns, covering ids 0 to 40. Each get() call reads what
 * it needs from the shared AppComponentImpl, through its static accessors, its create methods or
 * other providers it exposes, and then constructs or returns the requested object. Most cases
 * first fetch the NotificationDefaults module only to null-check it, and many validate their
 * inputs with Kotlin Intrinsics checks before constructing. Where a case calls new, get() builds a
 * fresh object on every call; any reuse across calls is decided outside this class.
 */
package sms.app.messages.app.message.box.message.me.component2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.dao.DatabaseBuilder;
import sms.app.messages.app.message.box.message.dao.DatabaseBuilderFactory;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.incoming.CanonicalAddressReader;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import sms.app.messages.app.message.box.message.incoming.ContactsCursorSource;
import sms.app.messages.app.message.box.message.incoming.ConversationMessageReader;
import sms.app.messages.app.message.box.message.incoming.ConversationProvider;
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider;
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder;
import sms.app.messages.app.message.box.message.me.dao.MigrationOneToTwo;
import sms.app.messages.app.message.box.message.me.dao.MigrationTwoToThree;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import sms.app.messages.app.message.box.message.me.dao.ThemeShapes;
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.messages.MessagesRepository;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.core.SimCardManager;
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderA;
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderB;
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderC;
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationLoader;
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationMarker;
import sms.app.messages.app.message.box.message.me.smsmanager.NewMessageProcessor;
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext;
import sms.app.messages.app.message.box.message.me.blocking.ConversationBlockChecker;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleManager;
import sms.app.messages.app.message.box.message.me.defaults.NotificationDefaults;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.textutil.FontProvider;
import sms.app.messages.app.message.box.message.me.textutil.TextStyler;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduledMessageAlarm;
import sms.app.messages.app.message.box.message.me.contacts.ContactRepository;
import sms.app.messages.app.message.box.message.me.formatter.MessageFormatter;
import sms.app.messages.app.message.box.message.me.swipe.SwipeItemCallback;
import sms.app.messages.app.message.box.message.me.widget2.WidgetNotifier;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.settings2.AppSettings;
import sms.app.messages.app.message.box.message.me.prefs.PreferencesHolder;
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDeps;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.sms_dao.SmsRepository;
import sms.app.messages.app.message.box.message.me.mms_dao.MmsRepository;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class SwitchingProvider implements Provider {
    /**
     * Selects the case that get() runs. It is fixed at construction and not validated there, so an
     * id with no case fails only when get() is called.
     */
    private final int id;
    /**
     * The component that every case reads its dependencies from; it is final, so all calls on this
     * provider see the same component.
     */
    private final AppComponentImpl singletonCImpl;

    public SwitchingProvider(AppComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    // Creates the binding selected by this provider's id.
    @Override
    public final Object get() {
        // Cases that depend on other bindings call those bindings' providers rather than building
        // them inline; for example, case 2 gets its SmsDao from the DAO provider instead of
        // reading the database itself.
        switch (this.id) {
            case 0: {
                // In every case that fetches the module, it is used only for the getClass() check
                // below; no case passes it to the object it builds.
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ConversationMarker blockingHelper = AppComponentImpl.createBlockingHelper(this.singletonCImpl);
                // getClass() throws NullPointerException on a null reference, so this line is a
                // presence check on the module and its return value is discarded. The check runs
                // after createBlockingHelper, so that helper is already built when a missing
                // module is detected.
                appModule.getClass();
                return blockingHelper;
            }
            case 1: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                // Reads the context straight from the application-context module, unlike cases 8,
                // 10, 28, 35, 36 and 38, which go through the context provider.
                Context context = AppComponentImpl.getApplicationContextModule(this.singletonCImpl).getContext();
                // A null context is rejected here with the same NullPointerException message that
                // cases 3, 21 and 30 use, so a missing context fails at this binding rather than
                // at a later use.
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                appModule.getClass();
                return context;
            }
            case 2: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                // The DAO comes through its provider, so this repository receives whatever
                // instance that provider hands out instead of opening the database itself.
                SmsDao smsDao = (SmsDao) AppComponentImpl.getSmsDaoProvider(this.singletonCImpl).get();
                appModule.getClass();
                // Fails fast, naming smsDAO, if the provider returned null, so MessageRepository
                // is only ever constructed with a non-null DAO.
                Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                return new MessageRepository(smsDao);
            }
            case 3: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                // The database comes from its own provider and the DAO is then taken from it, so
                // no DAO can be handed out before a database object exists.
                SmsDatabase smsDatabase = (SmsDatabase) AppComponentImpl.getSmsDatabaseProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(smsDatabase, "db");
                SmsDao smsDao = smsDatabase.getSmsDao();
                // This guards the database's return value rather than a parameter, so a null DAO
                // raises a NullPointerException here instead of reaching the cases that inject it.
                if (smsDao == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return smsDao;
            }
            case 4: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                Context context = AppComponentImpl.getApplicationContextModule(this.singletonCImpl).getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                appModule.getClass();
                // Creates a builder for SmsDatabase under the name MessageAppDb, using the context
                // that was null-checked above.
                DatabaseBuilder databaseBuilder = DatabaseBuilderFactory.databaseBuilder(context, SmsDatabase.class, "MessageAppDb");
                databaseBuilder.fallbackToDestructiveMigration();
                // Registers the three migration objects in one call, on the same builder that had
                // destructive fallback enabled just above; build() below applies both settings.
                databaseBuilder.addMigrations(MigrationOneToTwo.MIGRATION_1_2, MigrationTwoToThree.MIGRATION_2_3, ThemeShapes.MIGRATION_3_4);
                // The cast matches the SmsDatabase class passed to the builder factory above.
                return (SmsDatabase) databaseBuilder.build();
            }
            case 5: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                // Like cases 0, 6, 9, 11 to 20, 24, 25, 29, 32 and 34, this binding is built
                // entirely by a create method on the component and passes through here with only
                // the module check.
                NotificationHelper createSmsSender = AppComponentImpl.createSmsSender(this.singletonCImpl);
                appModule.getClass();
                return createSmsSender;
            }
            case 6: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                PermissionChecker createSearchHelper = AppComponentImpl.createSearchHelper(this.singletonCImpl);
                appModule.getClass();
                return createSearchHelper;
            }
            case 7: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                // ThreadIdHolder takes no dependencies, so a new one is made with its no-argument
                // constructor on each get().
                ThreadIdHolder threadIdHolder = new ThreadIdHolder();
                appModule.getClass();
                return threadIdHolder;
            }
            case 8: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                SmsDao smsDao = (SmsDao) AppComponentImpl.getSmsDaoProvider(this.singletonCImpl).get();
                Context context = (Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get();
                appModule.getClass();
                // Both checks run before construction, so a null from either provider fails with
                // its parameter name instead of failing inside MessagesRepository.
                Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                Intrinsics.checkNotNullParameter(context, "context");
                return new MessagesRepository(context, smsDao);
            }
            case 9: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                SyncRepository createSmsQueryHelper = AppComponentImpl.createSmsQueryHelper(this.singletonCImpl);
                appModule.getClass();
                return createSmsQueryHelper;
            }
            case 10: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                Context context = (Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // The resolver is taken from the provided context on each call.
                // checkNotNullExpressionValue guards this platform return value because Java
                // methods carry no Kotlin nullability.
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                return contentResolver;
            }
            case 11: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                CompleteConversationMapper createPhoneNumberResolver = AppComponentImpl.createPhoneNumberResolver(this.singletonCImpl);
                appModule.getClass();
                return createPhoneNumberResolver;
            }
            case 12: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ConversationMessageReader createConversationLoader = AppComponentImpl.createConversationLoader(this.singletonCImpl);
                appModule.getClass();
                return createConversationLoader;
            }
            case 13: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                MmsPartProvider createPermissionCache = AppComponentImpl.createPermissionCache(this.singletonCImpl);
                appModule.getClass();
                return createPermissionCache;
            }
            case 14: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ConversationProvider createPermissionNotifier = AppComponentImpl.createPermissionNotifier(this.singletonCImpl);
                appModule.getClass();
                return createPermissionNotifier;
            }
            case 15: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                CanonicalAddressReader createPermissionChecker = AppComponentImpl.createPermissionChecker(this.singletonCImpl);
                appModule.getClass();
                return createPermissionChecker;
            }
            case 16: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ContactsCursorSource createPermissionRequester = AppComponentImpl.createPermissionRequester(this.singletonCImpl);
                appModule.getClass();
                return createPermissionRequester;
            }
            case 17: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ConversationLoader createWidgetUpdater = AppComponentImpl.createWidgetUpdater(this.singletonCImpl);
                appModule.getClass();
                return createWidgetUpdater;
            }
            case 18: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                WidgetNotifier createActionHelper = AppComponentImpl.createActionHelper(this.singletonCImpl);
                appModule.getClass();
                return createActionHelper;
            }
            case 19: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                NewMessageProcessor createMessageDeliveryMarker = AppComponentImpl.createMessageDeliveryMarker(this.singletonCImpl);
                appModule.getClass();
                return createMessageDeliveryMarker;
            }
            case 20: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ContextRepoHolderC createMessageSentMarker = AppComponentImpl.createMessageSentMarker(this.singletonCImpl);
                appModule.getClass();
                return createMessageSentMarker;
            }
            case 21: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                // The context is read from the module and null-checked before the permission
                // manager is requested, so a missing context fails without touching the
                // permissions provider.
                Context context = AppComponentImpl.getApplicationContextModule(this.singletonCImpl).getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                PermissionManager permissionManager = (PermissionManager) AppComponentImpl.getPermissionsManagerProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
                // SimCardManager receives the module's application context together with the
                // permission manager that was checked non-null just above.
                return new SimCardManager(context, permissionManager);
            }
            case 22: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                SmsDao smsDao = (SmsDao) AppComponentImpl.getSmsDaoProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                // Cases 2, 22, 23, 39 and 40 follow the same pattern: each wraps the provided DAO
                // in a newly constructed object after a non-null check.
                return new ScheduledMessageRepository(smsDao);
            }
            case 23: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                SmsDao smsDao = (SmsDao) AppComponentImpl.getSmsDaoProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                return new ConversationBlockChecker(smsDao);
            }
            case 24: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ContextRepoHolderB createMessageMarker = AppComponentImpl.createMessageMarker(this.singletonCImpl);
                appModule.getClass();
                return createMessageMarker;
            }
            case 25: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ContextRepoHolderA createMessageFailureMarker = AppComponentImpl.createMessageFailureMarker(this.singletonCImpl);
                appModule.getClass();
                return createMessageFailureMarker;
            }
            case 26: {
                // Unlike most cases, this one has no module check and does not null-check the
                // preferences holder before handing it to AppSettings.
                return new AppSettings((PreferencesHolder) AppComponentImpl.getRxPreferencesProvider(this.singletonCImpl).get());
            }
            case 27: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                SharedPreferences sharedPreferences = (SharedPreferences) AppComponentImpl.getSharedPreferencesProvider(this.singletonCImpl).get();
                appModule.getClass();
                // The SharedPreferences come from their own provider and are checked under the
                // name preferences before PreferencesHolder wraps them.
                Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
                return new PreferencesHolder(sharedPreferences);
            }
            case 28: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                Context context = (Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // getDefaultSharedPreferences returns the package's default preferences file, so
                // every value read or written through this binding uses that single store.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return defaultSharedPreferences;
            }
            case 29: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                SendContext createDraftSaver = AppComponentImpl.createDraftSaver(this.singletonCImpl);
                appModule.getClass();
                return createDraftSaver;
            }
            case 30: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                Context context = AppComponentImpl.getApplicationContextModule(this.singletonCImpl).getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // The context is checked before createConversationHelper runs. The DateFormatter
                // is built by the component rather than fetched from a provider, and both values
                // go to MessageFormatter.
                DateFormatter createConversationHelper = AppComponentImpl.createConversationHelper(this.singletonCImpl);
                appModule.getClass();
                return new MessageFormatter(context, createConversationHelper);
            }
            case 31: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ContactRepository createSmsDaoWrapper = AppComponentImpl.createSmsDaoWrapper(this.singletonCImpl);
                appModule.getClass();
                // ContactViewModel receives the ContactRepository built by createSmsDaoWrapper,
                // and a new view model results from each get().
                return new ContactViewModel(createSmsDaoWrapper);
            }
            case 32: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                BackupRestoreManager createMessageSender = AppComponentImpl.createMessageSender(this.singletonCImpl);
                appModule.getClass();
                return createMessageSender;
            }
            case 33: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                // Case 36 reads the same two repository providers, so HomeViewModel and
                // AutoDeleteDeps receive the same repositories whenever those providers reuse
                // instances.
                MessageRepository messageRepository = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get();
                MessagesRepository messageRepository2 = (MessagesRepository) AppComponentImpl.getMessagesRepositoryProvider(this.singletonCImpl).get();
                // The alarm scheduler is created directly by the component rather than fetched
                // through a provider.
                ScheduleManager createAlarmScheduler = AppComponentImpl.createAlarmScheduler(this.singletonCImpl);
                appModule.getClass();
                Intrinsics.checkNotNullParameter(messageRepository, "conversationRepository");
                Intrinsics.checkNotNullParameter(messageRepository2, "messagesRepository");
                return new HomeViewModel(messageRepository, messageRepository2, createAlarmScheduler);
            }
            case 34: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                ScheduledMessageAlarm createContextHelper = AppComponentImpl.createContextHelper(this.singletonCImpl);
                appModule.getClass();
                return createContextHelper;
            }
            case 35: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                Context context = (Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get();
                // provideMessageNotifier() is an instance method on the component, called directly
                // rather than through a static accessor. Its PreferenceStore goes to
                // SwipeItemCallback together with the context.
                PreferenceStore preferenceStore = this.singletonCImpl.provideMessageNotifier();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new SwipeItemCallback(context, preferenceStore);
            }
            case 36: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                Context context = (Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get();
                MessageRepository messageRepository = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get();
                MessagesRepository messageRepository2 = (MessagesRepository) AppComponentImpl.getMessagesRepositoryProvider(this.singletonCImpl).get();
                PreferenceStore preferenceStore = this.singletonCImpl.provideMessageNotifier();
                appModule.getClass();
                // Three checks cover the context and both repositories before AutoDeleteDeps is
                // built with them and the PreferenceStore.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(messageRepository, "conversationRepo");
                Intrinsics.checkNotNullParameter(messageRepository2, "messageRepo");
                return new AutoDeleteDeps(context, messageRepository, messageRepository2, preferenceStore);
            }
            case 37: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                PreferenceStore preferenceStore = this.singletonCImpl.provideMessageNotifier();
                // TextStyler combines the preference store from provideMessageNotifier() with the
                // font source obtained here. The font source is checked non-null just below.
                FontProvider fontProvider = (FontProvider) AppComponentImpl.getFontProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(fontProvider, "fontProvider");
                return new TextStyler(preferenceStore, fontProvider);
            }
            case 38: {
                // Builds a FontProvider from the provided context, with no module check and no
                // null check on the context.
                return new FontProvider((Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get());
            }
            case 39: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                SmsDao smsDao = (SmsDao) AppComponentImpl.getSmsDaoProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                // SmsRepository here and MmsRepository in case 40 both wrap a DAO from the same
                // provider.
                return new SmsRepository(smsDao);
            }
            case 40: {
                NotificationDefaults appModule = AppComponentImpl.getAppModule(this.singletonCImpl);
                SmsDao smsDao = (SmsDao) AppComponentImpl.getSmsDaoProvider(this.singletonCImpl).get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(smsDao, "smsDAO");
                return new MmsRepository(smsDao);
            }
            default:
                // Reached for any id outside 0 to 40. The id becomes the AssertionError's detail
                // message, so the failing provider can be identified from it.
                throw new AssertionError(this.id);
        }
    }
}
