/*
 * Collects the View for a Hilt view component and then creates a ViewCImpl that holds the app,
 * retained and activity components given at construction. build() passes the stored view to
 * Comparisons.checkRequired before creating the component.
 */
package sms.app.messages.app.message.box.message.me.component2;

import android.view.View;

import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class ViewCBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final AppComponentImpl singletonCImpl;
    private final ActivityComponentImpl activityCImpl;
    private View view;

    public ViewCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonCImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityComponentImpl;
    }

    @Override
    public final ViewCImpl build() {
        Comparisons.checkRequired(View.class, this.view);
        return new ViewCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }

    @Override
    public final ViewCBuilder view(View view) {
        // getClass() throws NullPointerException for a null view, so a null is rejected here
        // before it can be stored; the builder itself is returned so calls can be chained.
        view.getClass();
        this.view = view;
        return this;
    }
}
