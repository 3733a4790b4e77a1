/*
 * Coroutine body that turns a map of string keys and optional string values into a list of
 * Recipient objects, then passes that list to a callback. For each entry with a non-null value, a
 * contact is fetched through the view model's contact repository. A null value leaves the contact
 * null. The body never returns the suspend marker, so invoke runs it to completion and returns
 * Unit. create passes the same map, callback and view model into a fresh instance for each
 * continuation.
 */
package sms.app.messages.app.message.box.message.me.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResolveRecipientsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashMap entries;
    public final Function1 callback;
    public final ContactViewModel this_resolveRecipients;

    public ResolveRecipientsCoroutine(HashMap hashMap, Function1 function1, ContactViewModel contactViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.entries = hashMap;
        this.callback = function1;
        this.this_resolveRecipients = contactViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Function1 function1 = this.callback;
        ContactViewModel contactViewModel = this.this_resolveRecipients;
        return new ResolveRecipientsCoroutine(this.entries, function1, contactViewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws, and create does not keep
        // it.
        ResolveRecipientsCoroutine resolveRecipientsCoroutine = (ResolveRecipientsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resolveRecipientsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendSignal = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any recipients are built.
        ResultKt.throwOnFailure(obj);
        HashMap hashMap = this.entries;
        // The list is sized to the entry count. HashMap iteration order sets the recipient order,
        // so that order is unspecified.
        ArrayList arrayList = new ArrayList(hashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // For example, an entry with key "a" and a null value gives a Recipient with key "a"
            // and no contact, and the repository is not called.
            arrayList.add(new Recipient(0L, str, str2 != null ? ContactViewModel.getContactRepository(this.this_resolveRecipients).getContact(str2) : null, 0L, 9, null));
        }
        // The callback receives the whole list once, after every entry is processed, and also when
        // the map is empty.
        this.callback.invoke(arrayList);
        return Unit.INSTANCE;
    }
}
