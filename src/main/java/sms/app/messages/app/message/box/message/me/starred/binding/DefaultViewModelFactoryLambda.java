/*
 * Zero-argument Kotlin function that, on each invoke, asks the stored owner for its default
 * ViewModelProvider.Factory, so the lookup waits until a ViewModel is actually requested.
 */
package sms.app.messages.app.message.box.message.me.starred.binding;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryLambda extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public DefaultViewModelFactoryLambda(HasDefaultViewModelProviderFactory viewModelOwner) {
        // Arity 0 matches the Function0 contract that invoke implements.
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
