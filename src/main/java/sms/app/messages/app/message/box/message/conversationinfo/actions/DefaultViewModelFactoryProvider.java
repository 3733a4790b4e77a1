/*
 * Function0 that returns the owner's default ViewModelProvider factory each time it is invoked.
 * The factory is looked up at call time, not when this object is built.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;
    public DefaultViewModelFactoryProvider(HasDefaultViewModelProviderFactory viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }
    
    @Override  
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }
}
