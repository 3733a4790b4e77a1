/*
 * Coroutine body that saves the picked contact, then its selected phone number, through the
 * activity's contact view model. It has no suspension points, so it runs to the end in one pass on
 * whatever dispatcher launched it. The contact save always returns before the number is saved.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class SaveContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final Contact contact;
    public final PhoneNumber phoneNumber;

    public SaveContactCoroutine(ContactActivity contactActivity, Contact contact2, PhoneNumber phoneNumber2, Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.contact = contact2;
        this.phoneNumber = phoneNumber2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured contact and number into a new instance tied to the given
        // continuation.
        return new SaveContactCoroutine(this.activity, this.contact, this.phoneNumber, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveContactCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(objectResult);
        this.activity.getContactViewModel().saveContact(this.contact);
        // Only the number's id is passed on, not the PhoneNumber object.
        this.activity.getContactViewModel().saveNumber(this.phoneNumber.getId());
        return Unit.INSTANCE;
    }
}
