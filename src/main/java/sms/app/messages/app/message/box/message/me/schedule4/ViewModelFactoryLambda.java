/*
 * Zero-argument lambda that returns the activity's default ViewModelProvider factory, reading it
 * again on every call instead of caching it.
 */
package sms.app.messages.app.message.box.message.me.schedule4;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {

    public final ComponentActivity provider;

    public ViewModelFactoryLambda(ComponentActivity provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return this.provider.getDefaultViewModelProviderFactory();
    }
}
