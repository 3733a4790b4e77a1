/*
 * Defers reading a ViewModel provider factory until the function is invoked. It holds the owner
 * and asks it for its default factory on every invoke, so the factory the owner returns at call
 * time is the one used.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public ViewModelFactoryProvider(HasDefaultViewModelProviderFactory viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
