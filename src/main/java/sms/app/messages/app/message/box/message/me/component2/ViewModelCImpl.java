/*
 * Gives one view-model scope its set of view-model providers, plus the helper factories that those
 * providers call back into. The constructor makes nine SwitchingProvider2 instances with ids 0 to
 * 8, each holding this component so that get can reach createRepositoryFactory and
 * provideInfoHelper. buildViewModelMap joins those nine with two providers owned by the app
 * component into a map keyed by fully qualified view-model class name, which a caller can use to
 * look up the provider for a given class.
 */
package sms.app.messages.app.message.box.message.me.component2;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import sms.app.messages.app.message.box.message.me.conversations2.ConversationRepository;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import sms.app.messages.app.message.box.message.me.filter3.PhoneNumberFilter;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class ViewModelCImpl implements ViewModelComponent,  GeneratedComponent {
    private Provider backupMessagesViewModelProvider;
    private Provider blockViewModelProvider;
    private Provider composeMessageViewModelProvider;
    private Provider conversationInfoViewModelProvider;
    private Provider galleryViewModelProvider;
    private Provider scheduleMessagesViewModelProvider;
    private Provider searchViewModelProvider;
    private Provider settingViewModelProvider;
    private Provider starredMessagesViewModelProvider;
   private final ViewModelCImpl viewModelCImpl;
   private final AppComponentImpl singletonCImpl;
   private final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl( AppComponentImpl singletonCImpl,  ActivityRetainedCImpl activityRetainedCImpl) {
      // Stored alias of this; the providers below receive this while the constructor is still
      // running, which works because they only use it later, inside get.
      this.viewModelCImpl = this;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Each id must match the case in SwitchingProvider2.get that builds the named view model;
      // swapping two ids would hand out the wrong view model for a key.
      this.backupMessagesViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 0);
      this.blockViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 1);
      this.composeMessageViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 2);
      this.conversationInfoViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 3);
      this.galleryViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 4);
      this.scheduleMessagesViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 5);
      this.searchViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 6);
      this.settingViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 7);
      this.starredMessagesViewModelProvider = new SwitchingProvider2(singletonCImpl, activityRetainedCImpl, this, 8);
   }

    /**
     * Returns a new map on each call, but its values are the same provider objects this component
     * holds.
     */
    public final Map<String, Provider> buildViewModelMap() {
      ViewFinder.checkNonnegative(11, "expectedSize");
      // A capacity of 11 gives a 16-slot table with a resize threshold of 12 at the default 0.75
      // load factor, so all eleven entries fit without rehashing; insertion order is kept, so
      // iteration follows the order of the puts.
      Map<String, Provider> mapBuilder = new LinkedHashMap<>(11);
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel", this.backupMessagesViewModelProvider);
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel", this.blockViewModelProvider);
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel", this.composeMessageViewModelProvider);
      // The Contact and Home entries use the app component's providers rather than a
      // SwitchingProvider2 from this component.
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel", AppComponentImpl.getContactViewModelProvider(this.singletonCImpl));
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel", this.conversationInfoViewModelProvider);
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel", this.galleryViewModelProvider);
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel", AppComponentImpl.getHomeViewModelProvider(this.singletonCImpl));
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel", this.scheduleMessagesViewModelProvider);
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel", this.searchViewModelProvider);
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel", this.settingViewModelProvider);
      mapBuilder.put("sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel", this.starredMessagesViewModelProvider);
      return mapBuilder;
   }

    /**
     * Returns a new filter on each call, built over the app component's phone number helper; the
     * SearchViewModel wiring calls it twice to get two distinct filters.
     */
    public final PhoneNumberFilter createRepositoryFactory() {
      return new PhoneNumberFilter(this.singletonCImpl.providePhoneNumberHelper());
   }

   /**
    * Static, with the component passed in; it reads only that component's app component, to fetch
    * the SmsDao.
    */
   public static ConversationRepository provideInfoHelper( ViewModelCImpl component) {
      return new ConversationRepository((SmsDao) AppComponentImpl.getSmsDaoProvider(component.singletonCImpl).get());
   }
}
