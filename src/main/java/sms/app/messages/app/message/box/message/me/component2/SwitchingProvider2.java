/*
 * Builds one of nine view models on demand, choosing which by the integer id fixed at
 * construction. ViewModelCImpl creates one instance for each id from 0 to 8 and calls get when a
 * view model is needed. get pulls each dependency from the app component's providers or from
 * helper methods on ViewModelCImpl, then calls the view model's constructor. Nothing is cached
 * here, so every get returns a new view model; whether its dependencies are also new depends on
 * the providers it calls.
 */
package sms.app.messages.app.message.box.message.me.component2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.backup.BackupRepository;
import sms.app.messages.app.message.box.message.me.blocking.BlockingRepository;
import sms.app.messages.app.message.box.message.me.conversations2.ConversationRepository;
import sms.app.messages.app.message.box.message.me.filter3.ContactFilter;
import sms.app.messages.app.message.box.message.me.filter3.ConversationFilter;
import sms.app.messages.app.message.box.message.me.filter3.PhoneNumberFilter;
import sms.app.messages.app.message.box.message.me.filter3.RecipientFilter;
import sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;
import dagger.internal.Provider;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.mms_dao.MmsRepository;
import sms.app.messages.app.message.box.message.me.sms_dao.SmsRepository;

public final class SwitchingProvider2 implements Provider {
   private final AppComponentImpl singletonCImpl;
   private final ActivityRetainedCImpl activityRetainedCImpl;
   private final ViewModelCImpl viewModelCImpl;
   /**
    * Valid values are 0 through 8; any other id makes get throw an AssertionError carrying that
    * id, so id 9 throws AssertionError(9).
    */
   private final int id;

    public SwitchingProvider2( AppComponentImpl singletonCImpl,  ActivityRetainedCImpl activityRetainedCImpl,  ViewModelCImpl viewModelCImpl, int id) {
      super();
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
   }

    // The id picks which view model this provider builds.
    @Override
    public final Object get() {
      int providerId = this.id;
      return switch (providerId) {
         // Ids 0, 1, 2, 4 and 5 all cast the value of the same SMS repository provider to the
         // repository package's MessageRepository.
         case 0 -> new BackupMessagesViewModel((MessageRepository) AppComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get(), (BackupRepository) AppComponentImpl.getBackupRepositoryProvider(this.singletonCImpl).get());
         case 1 -> new BlockViewModel((BlockingRepository) AppComponentImpl.getBlockingRepositoryProvider(this.singletonCImpl).get(), (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get());
         case 2 ->  {
            Context context = (Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get();
            // Two unrelated MessageRepository types meet here: this one from the messages package,
            // and the repository-package one from the SMS provider, passed third.
            sms.app.messages.app.message.box.message.me.messages.MessageRepository messageRepository = (sms.app.messages.app.message.box.message.me.messages.MessageRepository) AppComponentImpl.getMessagesRepositoryProvider(this.singletonCImpl).get();
            // The message sender and the alarm scheduler come from app-component methods called on
            // each get, not from stored providers.
            yield new ComposeMessageViewModel(context, messageRepository, (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get(), this.singletonCImpl.provideMessageSender(), AppComponentImpl.createAlarmScheduler(this.singletonCImpl));
         }
         case 3 ->  {
            Context context = (Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get();
            // Builds a new ConversationRepository around the app component's SmsDao on every call.
            ConversationRepository conversationRepository = ViewModelCImpl.provideInfoHelper(this.viewModelCImpl);
            yield new ConversationInfoViewModel(context, conversationRepository);
         }
         case 4 -> new GalleryViewModel((Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get(), (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get());
         case 5 -> new ScheduleMessagesViewModel((ScheduledMessageRepository) AppComponentImpl.getScheduleMessagesRepositoryProvider(this.singletonCImpl).get(), (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get());
         case 6 ->  {
            SmsRepository searchRepository = (SmsRepository) AppComponentImpl.getSearchRepositoryProvider(this.singletonCImpl).get();
            // Two separate PhoneNumberFilter objects are made: ContactFilter wraps the first and
            // the second goes straight into RecipientFilter, which gives the chain
            // ConversationFilter(RecipientFilter(ContactFilter(first), second)).
            PhoneNumberFilter firstFilter = this.viewModelCImpl.createRepositoryFactory();
            ContactFilter contactFilter = new ContactFilter(firstFilter);
            PhoneNumberFilter secondFilter = this.viewModelCImpl.createRepositoryFactory();
            RecipientFilter recipientFilter = new RecipientFilter(contactFilter, secondFilter);
            yield new SearchViewModel(searchRepository, new ConversationFilter(recipientFilter));
         }
         // Takes the messages-package MessageRepository from the same provider that case 2 uses.
         case 7 -> new SettingViewModel((sms.app.messages.app.message.box.message.me.messages.MessageRepository) AppComponentImpl.getMessagesRepositoryProvider(this.singletonCImpl).get());
         // The starred provider's value is cast to MmsRepository; a value of any other type fails
         // here with a ClassCastException.
         case 8 -> new StarredMessagesViewModel((MmsRepository) AppComponentImpl.getStarredMessagesRepositoryProvider(this.singletonCImpl).get());
         default -> throw new AssertionError(this.id);
      };
   }
}
