/*
 * Base activity that injects dependencies into the notification settings screen once, triggered by
 * a context-available listener registered in the constructor.
 */
package sms.app.messages.app.message.box.message.me.notificationcoroutines;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public abstract class InjectingActivity extends MessageBaseActivity {
    /**
     * Guards injectMembers, so repeated calls inject only on the first one.
     */
    private boolean injected = false;

    /**
     * The casts inside require this instance to be a NotificationSettingsActivity and the
     * component to be an ActivityComponentImpl; any other subclass fails with ClassCastException.
     */
    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) (ActivityInjector) generatedComponent()).injectNotificationSettingsActivity((NotificationSettingsActivity) this);
        }
    }

    public InjectingActivity() {
        // Registered before the context exists, so the listener only fires once the context
        // becomes available.
        InjectionRequest listener = new InjectionRequest(this, 15);
        addOnContextAvailableListener(listener);
    }
}
