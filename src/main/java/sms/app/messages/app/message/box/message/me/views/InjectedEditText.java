/*
 * Has Hilt inject a MessagesEditText's dependencies during construction. The constructor gets this
 * view's generated component, casts it through EditTextInjector to ViewCImpl, and calls
 * injectMessagesEditText on itself. generatedComponent() builds the ComponentManager lazily on
 * first use and reuses it afterwards. A subclass must be a MessagesEditText, or the constructor's
 * cast throws. The injected flag, set before injecting, limits injection to once per instance.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.components.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.component2.ViewCImpl;

public abstract class InjectedEditText extends EditText implements GeneratedComponentManager<Object> {
    private ComponentManager componentManager;
    private boolean injected;

    public InjectedEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!injected) {
            injected = true;
            ((ViewCImpl) ((EditTextInjector) generatedComponent())).injectMessagesEditText((MessagesEditText) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
