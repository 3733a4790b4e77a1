/*
 * Runs one call as a coroutine body: it asks the home activity's contact view model to fetch
 * contacts, passing the activity itself. create builds a fresh copy bound to the same activity and
 * a new continuation, invoke chains create and invokeSuspend with Unit, and invokeSuspend never
 * suspends, so the work finishes in one step.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class FetchContactsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final HomeActivity activity;

    public FetchContactsCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchContactsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((FetchContactsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so a failed resume never reaches the
        // fetch.
        ResultKt.throwOnFailure(obj);
        ContactViewModel contactViewModel = this.activity.contactViewModel;
        if (contactViewModel != null) {
            contactViewModel.fetchContacts(this.activity);
            return Unit.INSTANCE;
        }
        // A null view model means the lateinit property was read before it was set; this call
        // always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("contactViewModel");
        throw null;
    }
}
