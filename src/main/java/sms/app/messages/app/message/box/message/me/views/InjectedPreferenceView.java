/*
 * Injects a PreferenceView's dependencies through Hilt while the view is constructed. The
 * constructor fetches this view's generated component, casts it through PreferenceViewInjector to
 * ViewCImpl, and passes itself to injectPreferenceView. The ComponentManager is created on the
 * first generatedComponent() call and kept for later calls. Only a PreferenceView may extend this
 * class, since the constructor casts this to that type. Setting the injected flag before the call
 * keeps injection to once per instance.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import sms.app.messages.app.message.box.message.me.components.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.component2.ViewCImpl;

public abstract class InjectedPreferenceView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ComponentManager componentManager;
    private boolean injected;

    public InjectedPreferenceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!injected) {
            injected = true;
            ((ViewCImpl) ((PreferenceViewInjector) generatedComponent())).injectPreferenceView((PreferenceView) this);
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
