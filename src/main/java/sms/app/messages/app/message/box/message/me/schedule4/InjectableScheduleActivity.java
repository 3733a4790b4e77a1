/*
 * Base activity that injects its members once a context is available. The constructor registers an
 * InjectionRequest with id 11 on the context-aware helper, and injectMembers hands this activity,
 * as a ScheduleActivity, to the generated component's injectScheduleActivity. The injected flag
 * keeps that injection to a single run.
 */
package sms.app.messages.app.message.box.message.me.schedule4;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

public abstract class InjectableScheduleActivity extends MessageBaseActivity {

    private boolean injected = false;

    public InjectableScheduleActivity() {
        super();
        contextAwareHelper.addOnContextAvailableListener(new InjectionRequest(this, 11));
    }

    @Override
    public final void injectMembers() {
        // Injects only on the first call.
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the generated component is an ActivityComponentImpl and that this
            // is a ScheduleActivity; otherwise they throw ClassCastException.
            ScheduleComponent component = (ScheduleComponent) generatedComponent();
            ActivityComponentImpl rootComponent =
                    (ActivityComponentImpl) component;
            rootComponent.
                    injectScheduleActivity((ScheduleActivity) this);
        }
    }
}
