/*
 * Wraps an activity's default view model factory. A class whose name is not in the key set goes
 * straight to that default factory. For a listed class, the wrapper builds a view model component
 * from the request's saved state handle and a new retained lifecycle. It then looks up the view
 * model provider by class name in the component's map and ties that lifecycle to the view model's
 * clearing.
 */
package sms.app.messages.app.message.box.message.me.inject;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

import sms.app.messages.app.message.box.message.me.component2.ViewModelCBuilder;
import sms.app.messages.app.message.box.message.me.component2.ViewModelCImpl;
import sms.app.messages.app.message.box.message.me.factory.ViewModelFactoryBuilder;

/**
 * Builds the view model factory of an activity: a listed view model class is created through a
 * fresh view-model component, every other class through the activity's default factory.
 */
public final class ViewModelComponent2 {
    private final ViewModelFactoryBuilder viewModelKeys;
    private final ViewModelCBuilder viewModelComponentBuilder;

    public ViewModelComponent2(ViewModelFactoryBuilder viewModelKeys, ViewModelCBuilder viewModelComponentBuilder) {
        this.viewModelKeys = viewModelKeys;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    public ViewModelProvider.Factory fromActivity(final ViewModelProvider.Factory delegateFactory) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Keys are compared by fully qualified class name, so the key set and the
                // component's view model map must use the same names.
                if (!viewModelKeys.contains(modelClass.getName())) {
                    return delegateFactory.create(modelClass, extras);
                }
                // Built from the creation extras, so the factory has to be called with the extras
                // the activity supplies, not an empty set.
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
                RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
                ViewModelCImpl component = viewModelComponentBuilder.savedStateHandle(savedStateHandle)
                        .viewModelLifecycle(lifecycle).build();
                Provider provider = component.buildViewModelMap().get(modelClass.getName());
                T viewModel = (T) provider.get();
                // ViewModel closes its closeables when it is cleared. Registering
                // dispatchOnCleared here makes the retained lifecycle's cleared listeners run at
                // that moment, once per created view model.
                viewModel.addCloseable(lifecycle::dispatchOnCleared);
                return viewModel;
            }
        };
    }
}
