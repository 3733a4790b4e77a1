/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, so the factory
 * can be supplied on demand where a Function0 is expected.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity viewModelOwner;

    public DefaultFactoryLambda(ComponentActivity viewModelOwner) {
        super(0);
        this.viewModelOwner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.viewModelOwner.getDefaultViewModelProviderFactory();
    }
}
