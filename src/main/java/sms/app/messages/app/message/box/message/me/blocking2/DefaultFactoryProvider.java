/*
 * Acts as a zero-argument function that returns the owner's default ViewModel provider factory; it
 * asks the owner on each invoke and keeps no result itself.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public DefaultFactoryProvider(HasDefaultViewModelProviderFactory owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
