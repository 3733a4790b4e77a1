/*
 * Has Hilt inject an AvatarView's dependencies while the view is being constructed. The
 * constructor fetches this view's generated component, casts it through AvatarInjector to
 * ViewCImpl, and calls injectAvatarView on itself. The ComponentManager is created on the first
 * generatedComponent() call and reused after that. Only AvatarView can extend this class, because
 * the constructor casts this to AvatarView. The injected flag is set first, so injection runs at
 * most once per instance.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.components.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.component2.ViewCImpl;

public abstract class InjectedAvatarView extends FrameLayout implements GeneratedComponentManager<Object> {
    private ComponentManager componentManager;
    private boolean injected;

    public InjectedAvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!injected) {
            injected = true;
            ((ViewCImpl) ((AvatarInjector) generatedComponent())).injectAvatarView((AvatarView) this);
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
