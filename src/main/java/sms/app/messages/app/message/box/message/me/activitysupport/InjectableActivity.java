/*
 * Base activity that wires Hilt injection into MessageBaseActivity. The constructor registers a
 * context-available listener, and injectMembers asks the activity component to inject this
 * activity once. generatedComponent and the ViewModel factory both come from one lazily created
 * ActivityComponentManager. When the application is itself a component manager, onCreate fetches
 * the SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import android.os.Bundle;

import androidx.activity.contextaware.ContextAware;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {

    /** The activity itself, as the owner of the context-available listeners. */
    protected final ContextAware contextAwareHelper = this;
    /**
     * Created on first use by getComponentManager; volatile so the unlocked null check sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectionRequest(this, 1));
    }

    public void injectMembers() {
        // The flag is set before injecting, so later calls do nothing; the cast below requires the
        // concrete subclass to be a MessageBaseActivity, or it throws ClassCastException.
        if(!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) generatedComponent()).injectMessageBaseActivity((MessageBaseActivity)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if(this.componentManager == null) {
            // Double-checked: the second null check inside the lock keeps two threads from each
            // building a manager.
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the platform default factory so ViewModels are created through the component's
        // factory.
        return ((ActivityComponentImpl) generatedComponent()).getInternalFactoryFactory().fromActivity(defaultViewModelProviderFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are supplied only when the holder reports itself invalid, taken from the
            // activity's default creation extras.
            if(holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null when onCreate skipped the holder, so nothing is cleared then.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if(holder != null) {
            holder.clear();
        }
    }
}
