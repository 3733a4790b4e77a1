/*
 * Defers fetching a ViewModel factory: invoking it returns the owner's default
 * ViewModelProvider.Factory at call time, not when this object is built.
 */
package sms.app.messages.app.message.box.message.me.mmsmedia;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory $owner;

    public ViewModelFactoryLambda(HasDefaultViewModelProviderFactory viewModelOwner) {
        super(0);
        this.$owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.$owner.getDefaultViewModelProviderFactory();
    }
}
