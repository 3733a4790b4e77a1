package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.lifecycle.ViewModelOwner;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final ViewModelOwner owner;

    public ViewModelFactoryLambda(ViewModelOwner owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Each call asks the owner for its default view model factory again, so nothing is cached
     * here.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
