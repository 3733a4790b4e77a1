/*
 * Zero-argument function that returns the default ViewModel factory of the owner given at
 * construction; the factory is fetched anew on each invoke, not when the function is built.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public ViewModelFactoryGetter(HasDefaultViewModelProviderFactory viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
