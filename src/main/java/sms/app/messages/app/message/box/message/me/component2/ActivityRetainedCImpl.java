package sms.app.messages.app.message.box.message.me.component2;

import sms.app.messages.app.message.box.message.me.components.ComposeViewModel;
import sms.app.messages.app.message.box.message.me.entrypoints.ActivityRetainedEntryPoint;
import sms.app.messages.app.message.box.message.me.entrypoints.ActivityRetainedLifecycleEntryPoint;
import sms.app.messages.app.message.box.message.me.inject.SplashInjector;
import sms.app.messages.app.message.box.message.me.providers.CachedProvider;
import sms.app.messages.app.message.box.message.me.providers.Provider;
import sms.app.messages.app.message.box.message.me.retained.ActivityRetainedComponent;

/**
 * Activity-retained component: owns the lifecycle provider and creates activity component
 * builders.
 */
public final class ActivityRetainedCImpl implements ActivityRetainedComponent,  ActivityRetainedEntryPoint,  ActivityRetainedLifecycleEntryPoint,  SplashInjector {
   private Provider provideActivityRetainedLifecycleProvider;
   private final ActivityRetainedCImpl activityRetainedCImpl;
   private final AppComponentImpl singletonCImpl;

    public ActivityRetainedCImpl( AppComponentImpl singletonCImpl) {
      this.activityRetainedCImpl = this;
      this.singletonCImpl = singletonCImpl;
      // Unlike the view-model providers, this one goes through CachedProvider.wrap.
      this.provideActivityRetainedLifecycleProvider = CachedProvider.wrap(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl));
   }

    public final ComposeViewModel getActivityRetainedLifecycle() {
      // Whatever SwitchingProvider returns must be a ComposeViewModel, or this cast throws.
      return (ComposeViewModel)this.provideActivityRetainedLifecycleProvider.get();
   }

    /**
     * Returns a new builder on every call.
     */
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(this.singletonCImpl, this.activityRetainedCImpl);
   }
}
