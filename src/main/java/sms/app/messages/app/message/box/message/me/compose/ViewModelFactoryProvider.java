package sms.app.messages.app.message.box.message.me.compose;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.cWbN6pumKk.OooOOO0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's default ViewModel factory. The factory is fetched again on every invoke.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final OooOOO0 owner;

    public ViewModelFactoryProvider(OooOOO0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
