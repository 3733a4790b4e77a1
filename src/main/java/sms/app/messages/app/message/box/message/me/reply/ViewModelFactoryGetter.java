package sms.app.messages.app.message.box.message.me.reply;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.InterstitialHelper.ViewModelOwner;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred lookup. Each invoke returns the owner's default ViewModel provider factory, reading it
 * from the owner only at that moment.
 */
public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final ViewModelOwner owner;

    public ViewModelFactoryGetter(ViewModelOwner viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
