package sms.app.messages.app.message.box.message.me.menu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sms.app.messages.app.message.box.message.me.activitysupport.InjectableActivity;

/**
 * Runs a screen's member injection once its context is available. The id names the screen base
 * that registered it; each one injects through its own injectMembers.
 */
public final class InjectionRequest implements OnContextAvailableListener {
    private final Object target;
    private final int id;

    public InjectionRequest(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((InjectableActivity) this.target).injectMembers();
    }
}
