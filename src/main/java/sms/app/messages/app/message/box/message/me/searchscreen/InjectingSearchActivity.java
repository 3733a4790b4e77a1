/*
 * Base for SearchActivity that injects its dependencies through the generated component at most
 * once. The constructor registers an InjectionRequest to be told when a context becomes available.
 * injectMembers is guarded by a flag, so repeated calls do no further work.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public abstract class InjectingSearchActivity extends MessageBaseActivity {
    /**
     * Set to true before injection runs, so a second injectMembers call returns without touching
     * the component.
     */
    private boolean injected = false;

    public InjectingSearchActivity() {
        // The request is added in the constructor so that it is in place before a context becomes
        // available.
        InjectionRequest request = new InjectionRequest(this, 12);
        contextAwareHelper.addOnContextAvailableListener(request);
    }

    // Injects the dependencies of SearchActivity only once
    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            SearchItem injector = (SearchItem) this.generatedComponent();
            // The cast succeeds only when the concrete subclass is SearchActivity; any other
            // subclass would throw ClassCastException here.
            SearchActivity activity = (SearchActivity) this;
            ((ActivityComponentImpl) injector).injectSearchActivity(activity);
        }
    }
}
