package sms.app.messages.app.message.box.message.me.component2;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Activity activity;
    private final AppComponentImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityComponentBuilder(AppComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // Throws if activity is null
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponentImpl build() {
        // Fails unless activity ran first. The activity is only checked here; the built
        // component receives the two parent components, not the activity.
        Comparisons.checkRequirement(Activity.class, this.activity);
        return new ActivityComponentImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }
}
