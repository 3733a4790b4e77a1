package sms.app.messages.app.message.box.message.me.component2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class ComposeViewModelProvider implements Provider {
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
      // The constructor always sets id to 0, so this branch always returns a new
      // RetainedLifecycleImpl and nothing is cached between calls.
      if (this.id == 0) {
         return new RetainedLifecycleImpl();
      } else {
         throw new AssertionError(this.id);
      }
   }
}
