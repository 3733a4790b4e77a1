/*
 * Supplies the owner's default ViewModel factory on demand: each invoke calls
 * getDefaultViewModelProviderFactory, so the factory is fetched when the function runs, not when
 * this object is created.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public ViewModelFactoryLambda(HasDefaultViewModelProviderFactory owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
