/*
 * Injects a MessagesTextView's dependencies through Hilt during construction. The constructor gets
 * this view's generated component, casts it through TextViewInjector to ViewCImpl, and calls
 * injectMessagesTextView with itself. generatedComponent() makes the ComponentManager lazily on
 * first use and returns the component it manages. A subclass must be a MessagesTextView, or the
 * constructor's cast throws. The injected flag is set before injecting, so injection happens once
 * per instance.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.components.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.component2.ViewCImpl;

public abstract class InjectedTextView extends AppCompatTextView implements GeneratedComponentManager<Object> {
    private ComponentManager componentManager;
    private boolean injected;

    public InjectedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!injected) {
            injected = true;
            ((ViewCImpl) ((TextViewInjector) generatedComponent())).injectMessagesTextView((MessagesTextView) this);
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
