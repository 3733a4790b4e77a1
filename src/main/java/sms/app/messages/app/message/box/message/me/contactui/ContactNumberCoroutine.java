/*
 * Coroutine body that adds a chosen contact to the activity's contact view model and then selects
 * one phone number by its id. create copies the activity, contact and number into a fresh instance
 * bound to the given continuation, and invoke runs that instance's body at once. The body has no
 * suspension point, so it completes in one pass and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactNumberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final Contact contact;
    public final PhoneNumber number;

    public ContactNumberCoroutine(ContactActivity contactActivity, Contact contact, PhoneNumber phoneNumber, Continuation completion) {
        super(2, completion);
        this.activity = contactActivity;
        this.contact = contact;
        this.number = phoneNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ContactNumberCoroutine(this.activity, this.contact, this.number, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only satisfies the signature; create ignores it.
        return ((ContactNumberCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before either view model call runs.
        ResultKt.throwOnFailure(obj);
        Contact contact = this.contact;
        PhoneNumber phoneNumber = this.number;
        // addContact runs before selectNumber, which takes only the number's id, not the contact.
        this.activity.getContactViewModel().addContact(contact);
        this.activity.getContactViewModel().selectNumber(phoneNumber.getId());
        return Unit.INSTANCE;
    }
}
