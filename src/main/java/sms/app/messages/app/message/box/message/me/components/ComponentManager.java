package sms.app.messages.app.message.box.message.me.components;

import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Component manager of an injected custom view: builds the view component from the component of
 * the activity the view lives in.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final ViewComponentManager viewComponentManager;

    public ComponentManager(View view) {
        this.viewComponentManager = new ViewComponentManager(view, false);
    }

    @Override
    public Object generatedComponent() {
        return this.viewComponentManager.generatedComponent();
    }
}
