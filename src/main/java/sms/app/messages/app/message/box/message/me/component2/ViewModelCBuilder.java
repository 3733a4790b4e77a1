package sms.app.messages.app.message.box.message.me.component2;

import androidx.lifecycle.SavedStateHandle;

import sms.app.messages.app.message.box.message.me.builders.ViewModelComponentBuilder;
import sms.app.messages.app.message.box.message.me.components.ComposeViewModel;
import sms.app.messages.app.message.box.message.me.lifecycle.ViewModelLifecycle;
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

    public final ViewModelCBuilder setSavedStateHandle( SavedStateHandle savedStateHandle) {
      // getClass() throws NullPointerException here, so a null handle fails at the setter rather
      // than later.
      savedStateHandle.getClass();
      this.savedStateHandle = savedStateHandle;
      return this;
   }

    public final ViewModelCBuilder setViewModelLifecycle( ComposeViewModel viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
   }

    /**
     * Both setters must run first; the two requirement checks come before the component is
     * created.
     */
    public final ViewModelCImpl build() {
      Comparisons.checkBuilderRequirement(SavedStateHandle.class, this.savedStateHandle);
      Comparisons.checkBuilderRequirement(ViewModelLifecycle.class, this.viewModelLifecycle);
      return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl);
   }
}
