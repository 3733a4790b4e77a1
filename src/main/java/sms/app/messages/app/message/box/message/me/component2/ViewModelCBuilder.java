/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters, then builds a
 * ViewModelCImpl that shares the builder's app and activity-retained components.
 */
package sms.app.messages.app.message.box.message.me.component2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class ViewModelCBuilder implements ViewModelComponentBuilder {
   private SavedStateHandle savedStateHandle;
   private ViewModelLifecycle viewModelLifecycle;
   private final AppComponentImpl singletonCImpl;
   private final ActivityRetainedCImpl activityRetainedCImpl;

   public ViewModelCBuilder( AppComponentImpl singletonCImpl,  ActivityRetainedCImpl activityRetainedCImpl) {
      super();
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

    @Override
    public final ViewModelCBuilder savedStateHandle( SavedStateHandle savedStateHandle) {
      // Calling getClass on a null handle throws a NullPointerException, so a null is rejected
      // here rather than at build.
      savedStateHandle.getClass();
      this.savedStateHandle = savedStateHandle;
      return this;
   }

    @Override
    public final ViewModelCBuilder viewModelLifecycle( ViewModelLifecycle viewModelLifecycle) {
      // There is no null check here, unlike in the handle setter.
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
   }

    @Override
    public final ViewModelCImpl build() {
      // Both values go through checkBuilderRequirement before construction, but neither is passed
      // to the resulting ViewModelCImpl.
      Comparisons.checkBuilderRequirement(SavedStateHandle.class, this.savedStateHandle);
      Comparisons.checkBuilderRequirement(ViewModelLifecycle.class, this.viewModelLifecycle);
      return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl);
   }
}
