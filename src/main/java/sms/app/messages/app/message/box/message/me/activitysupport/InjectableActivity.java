package sms.app.messages.app.message.box.message.me.activitysupport;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.menu.BaseActivity;
import sms.app.messages.app.message.box.message.me.entrypoints.ActivityInjector;
import sms.app.messages.app.message.box.message.me.lookup.EntryPointLookup;
import sms.app.messages.app.message.box.message.me.componentmanager.ComponentManager;
import sms.app.messages.app.message.box.message.me.componentmanager.SavedStateHolder;
import sms.app.messages.app.message.box.message.me.components.ComponentHolder;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;

/**
 * Lazily creates its component manager and injects MessageBaseActivity members once.
 */
public abstract class InjectableActivity extends BaseActivity implements ComponentHolder {

    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHolder savedStateHandleHolder;

    public InjectableActivity() {
        // Injection is queued here so it runs when the context becomes available, not when the
        // constructor runs.
        contextAwareHelper.addOnContextAvailableListener(new InjectionRequest(this, 1));
    }

    public void injectMembers() {
        // The flag limits injection to one time, even if the context callback fires again.
        if(!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) (MessageBaseActivityInjector) generatedComponent()).injectMessageBaseActivity((MessageBaseActivity)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        // This is double-checked locking. The volatile field lets other threads see a fully built
        // manager, and the lock keeps a second one from being created.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is fetched first and then wrapped, not replaced.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return ((ActivityComponentImpl) (ActivityInjector) EntryPointLookup.get(ActivityInjector.class, this)).getViewModelFactoryFactory().fromActivity(defaultViewModelProviderFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a ComponentHolder, savedStateHandleHolder stays null.
        if(this.getApplication() instanceof ComponentHolder) {
            SavedStateHolder holder = this.getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are only set on a holder reported as invalid.
            if(holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.savedStateHandleHolder;
        // The field can be null if onCreate skipped setup or never ran.
        if(holder != null) {
            holder.clear();
        }
    }
}
