/*
 * Holds the activity-retained level of the dependency graph. It keeps the app component, passes
 * that component and itself to each ActivityComponentBuilder it makes, and supplies a retained
 * lifecycle through a lazily created provider.
 */
package sms.app.messages.app.message.box.message.me.component2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent,  ActivityComponentManager.ActivityComponentBuilderEntryPoint,  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,  GeneratedComponent {
   /**
    * DoubleCheck wraps this provider, so the first get creates the lifecycle and every later get
    * on this component returns that same object.
    */
   private Provider provideActivityRetainedLifecycleProvider;
   private final ActivityRetainedCImpl activityRetainedCImpl;
   private final AppComponentImpl singletonCImpl;

    public ActivityRetainedCImpl( AppComponentImpl singletonCImpl) {
      // Alias of this, passed to child builders and providers so they can reach this component.
      this.activityRetainedCImpl = this;
      this.singletonCImpl = singletonCImpl;
      // Unlike the view-model providers, this one goes through DoubleCheck.provider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ComposeViewModelProvider(this.singletonCImpl, this.activityRetainedCImpl));
   }

    @Override
    public final RetainedLifecycleImpl getActivityRetainedLifecycle() {
      // Whatever ComposeViewModelProvider returns must be a RetainedLifecycleImpl, or this cast throws.
      return (RetainedLifecycleImpl)this.provideActivityRetainedLifecycleProvider.get();
   }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh builder; only the two component references are shared.
      return new ActivityComponentBuilder(this.singletonCImpl, this.activityRetainedCImpl);
   }
}
