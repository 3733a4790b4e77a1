package sms.app.messages.app.message.box.message.me.component2;

import sms.app.messages.app.message.box.message.me.inject.ComposeViewModel;
import sms.app.messages.app.message.box.message.me.provider.InstanceProvider;

public final class ComposeViewModelProvider implements InstanceProvider {
   private final AppComponentImpl singletonComponent;
   private final ActivityRetainedCImpl activityRetainedComponent;
   private final int id;

   public ComposeViewModelProvider(AppComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponent = singletonCImpl;
      this.activityRetainedComponent = activityRetainedCImpl;
      this.id = 0;
   }

   @Override
   public final Object get() {
      // The constructor always sets id to 0, so this branch always returns a new ComposeViewModel
      // and nothing is cached between calls.
      if (this.id == 0) {
         return new ComposeViewModel();
      } else {
         throw new AssertionError(this.id);
      }
   }
}
