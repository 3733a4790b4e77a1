package sms.app.messages.app.message.box.message.me.supplier;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import sms.app.messages.app.message.box.message.me.appcontext.AppContextModule;
import sms.app.messages.app.message.box.message.me.component2.ApplicationComponentBuilder;

/**
 * Supplies the application's component. Id 24 builds the app component around the application
 * context; the component manager calls get() once and keeps the result.
 */
public final class SwitchingProvider implements ComponentSupplier {
    private final Application application;
    private final int id;

    public SwitchingProvider(Application application, int id) {
        this.application = application;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 24: {
                ApplicationComponentBuilder builder = new ApplicationComponentBuilder();
                builder.setApplicationContextModule(new AppContextModule(this.application));
                return builder.build();
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
