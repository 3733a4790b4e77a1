/*
 * Binds a listener registration to its target activity, so the lifecycle callbacks in
 * TargetActivityCallbacks can call unregister on it when that activity is destroyed.
 */
package sms.app.messages.app.message.box.message.me.keyboard;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;

public final class ActivityDestroyCallbacks extends TargetActivityCallbacks {
    public final ListenerRegistration owner;

    public ActivityDestroyCallbacks(  ListenerRegistration registration, MessageBaseActivity messageBaseActivity) {
        super(messageBaseActivity);
        this.owner = registration;
    }

}
