/*
 * Base class for BackupActivity. It registers an InjectionRequest with selector 2 as a
 * context-available listener at construction. injectMembers has the generated component, cast to
 * ActivityComponentImpl, inject this instance as a BackupActivity.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

public abstract class InjectingBackupActivity extends MessageBaseActivity {

    /**
     * Guards against injecting twice when injectMembers is called again on the same instance.
     */
    private boolean injected = false;

    public InjectingBackupActivity() {
        addOnContextAvailableListener(new InjectionRequest(this, 2));
    }

    @Override
    public final void injectMembers() {
        // Dependencies are injected only once per instance
        if (!this.injected) {
            // Set before the injection call, so if injection throws it is not retried on a later
            // call; the cast to BackupActivity fails for any other subclass.
            this.injected = true;
            ((ActivityComponentImpl) ((BackupMarker) generatedComponent())).injectBackupActivity((BackupActivity) this);
        }
    }
}
