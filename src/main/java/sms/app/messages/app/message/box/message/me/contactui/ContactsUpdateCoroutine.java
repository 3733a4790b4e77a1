/*
 * Coroutine body that hands a contact list, a callback and two item lists to
 * ContactActivity.updateContacts. create copies all five captured values into a new instance for
 * the given continuation, and invoke builds that instance and runs its body immediately. The body
 * does not suspend, so it finishes in one call and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * addedItems and removedItems are held by reference. Any change updateContacts makes to them
     * is visible to whoever built this coroutine, and create shares the same lists with the new
     * instance.
     */
    public final ArrayList addedItems;
    public final List contacts;
    public final ArrayList removedItems;
    public final ContactActivity activity;

    public ContactsUpdateCoroutine(ContactActivity contactActivity, List list, Function1 function1, ArrayList arrayList, ArrayList arrayList2, Continuation completion) {
        super(2, completion);
        this.activity = contactActivity;
        this.contacts = list;
        this.callback = function1;
        this.addedItems = arrayList;
        this.removedItems = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ContactsUpdateCoroutine(this.activity, this.contacts, this.callback, this.addedItems, this.removedItems, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactsUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        List list;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the activity is touched.
        ResultKt.throwOnFailure(obj);
        list = this.contacts;
        // Throws a NullPointerException naming $contacts if the captured list is null.
        Intrinsics.checkNotNullExpressionValue(list, "$contacts");
        // All four captured values go to the static helper unchanged, with the activity as its
        // first argument.
        ContactActivity.updateContacts(this.activity, list, this.callback, this.addedItems, this.removedItems);
        return Unit.INSTANCE;
    }
}
