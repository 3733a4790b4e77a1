/*
 * Coroutine body that reports an empty search result on the contact screen. It passes the
 * activity's current contact items to a callback, then shows the no-matching-records message.
 * create copies the callback and activity into a new instance for the given continuation, and
 * invoke runs that instance's body straight away. The body does not suspend and returns Unit after
 * both steps.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class NoMatchesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ContactActivity activity;

    public NoMatchesCoroutine(Function1 function1, ContactActivity contactActivity, Continuation completion) {
        super(2, completion);
        this.callback = function1;
        this.activity = contactActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NoMatchesCoroutine(this.callback, this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoMatchesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        Function1 function1;
        ContactActivity contactActivity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the callback runs.
        ResultKt.throwOnFailure(obj);
        function1 = this.callback;
        contactActivity = this.activity;
        final ContactActivity contactActivity2 = contactActivity;
        // The callback receives the items the activity holds at this moment, before the empty
        // message is shown.
        function1.invoke(ContactActivity.getContactItems(contactActivity));
        // The text is read from resources on each run, so it follows the activity's current
        // configuration.
        String string = contactActivity2.getString(R.string.no_matching_records_found);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        contactActivity2.showEmptyMessage(string);
        return Unit.INSTANCE;
    }
}
