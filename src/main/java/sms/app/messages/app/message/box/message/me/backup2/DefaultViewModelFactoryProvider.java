/*
 * Returns, on each call, the default ViewModel provider factory of the held ComponentActivity; the
 * factory is read at invoke time, not when this object is built.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity owner;

    public DefaultViewModelFactoryProvider(ComponentActivity viewModelOwner) {
        // The 0 passed to the Lambda base records an arity of zero, matching Function0.
        super(0);
        this.owner = viewModelOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
