package sms.app.messages.app.message.box.message.me.contactui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.continuation.SuspendContinuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.LaunchScope;
import sms.app.messages.app.message.box.message.me.suspendlambda.SuspendLambdaBase;
import sms.app.messages.app.message.box.message.me.suspension.SuspendState;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

/**
 * Coroutine body that adds a contact to the view model and then selects one of its numbers by id.
 */
public final class ContactNumberCoroutine extends SuspendLambdaBase implements Function2 {
    public final ContactActivity activity;
    public final Contact contact;
    public final PhoneNumber number;

    public ContactNumberCoroutine(ContactActivity contactActivity, Contact contact, PhoneNumber phoneNumber, SuspendContinuation completion) {
        super(2, completion);
        this.activity = contactActivity;
        this.contact = contact;
        this.number = phoneNumber;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation completion) {
        return new ContactNumberCoroutine(this.activity, this.contact, this.number, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactNumberCoroutine) create((LaunchScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Contact contact = this.contact;
        // number must be non-null, since its id is read unconditionally.
        PhoneNumber phoneNumber = this.number;
        // The contact is added before its number is selected. selectNumber receives only the id,
        // not the contact.
        this.activity.getContactViewModel().addContact(contact);
        this.activity.getContactViewModel().selectNumber(phoneNumber.getId());
        return Unit.INSTANCE;
    }
}
