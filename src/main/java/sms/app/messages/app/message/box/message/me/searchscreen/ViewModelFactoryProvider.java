/*
 * Supplies the owner's default ViewModelProvider factory when invoked. It asks the owner again on
 * each call and caches nothing.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public ViewModelFactoryProvider(HasDefaultViewModelProviderFactory owner1) {
        super(0);
        owner = owner1;
    }

    @Override
    public final Object invoke() {
        // The owner must already be able to supply its factory when this is invoked, not merely
        // when the lambda is constructed.
        return owner.getDefaultViewModelProviderFactory();
    }
}
