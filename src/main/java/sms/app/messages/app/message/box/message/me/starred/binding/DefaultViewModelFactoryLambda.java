package sms.app.messages.app.message.box.message.me.starred.binding;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.cWbN6pumKk.OooOOO0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the owner's default ViewModel provider factory, fetched again on every invoke and never
 * cached.
 */
public final class DefaultViewModelFactoryLambda extends Lambda implements Function0 {
    public final OooOOO0 owner;

    public DefaultViewModelFactoryLambda(OooOOO0 viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
