/*
 * Coroutine body that asks the home activity's contact view model to fetch contacts, passing the
 * activity itself. invoke builds a fresh copy through create and runs invokeSuspend with Unit. The
 * body never suspends, so each run finishes in one step and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ContactRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every instance that create makes holds this same activity reference, so all runs act on one
     * activity.
     */
    public final HomeActivity activity;

    public ContactRefresher(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ContactRefresher(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactRefresher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        ContactViewModel contactViewModel = homeActivity.contactViewModel;
        // contactViewModel is read straight from the activity field. If it is still null, Kotlin's
        // UninitializedPropertyAccessException naming that property is thrown instead of fetching,
        // and the throw null after it is never reached.
        if (contactViewModel != null) {
            contactViewModel.fetchContacts(homeActivity);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactViewModel");
        throw null;
    }
}
