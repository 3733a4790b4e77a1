/*
 * Coroutine body that normalizes a list of phone numbers, attaches the list to a contact and then
 * starts saving it in the background. Each PhoneNumber in the list is edited in place, so the
 * contact and the later save both see the addresses without spaces. The list wholly replaces the
 * contact's numbers, and a ListSaver coroutine on the background scope receives the same list. The
 * body returns Unit without waiting for that save to finish.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Contact contact;
    public final SyncRepository provider;
    public final List list;

    public ContactSyncer(List list, Contact contact, SyncRepository syncRepository, Continuation continuation2) {
        super(2, continuation2);
        this.list = list;
        this.contact = contact;
        this.provider = syncRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance that carries the same list, contact and repository and
        // is bound to the given continuation.
        return new ContactSyncer(this.list, this.contact, this.provider, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactSyncer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspenddd = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any number is touched.
        ResultKt.throwOnFailure(obj);
        List numbers = this.list;
        Iterator it = numbers.iterator();
        while (it.hasNext()) {
            PhoneNumber number = (PhoneNumber) it.next();
            String contactAddress = number.getContactAddress();
            // Null or empty addresses are skipped, and all others lose their spaces, so "555 0100"
            // becomes "5550100".
            if (!(contactAddress == null || contactAddress.length() == 0)) {
                number.setContactAddress(StringUtils.replace(number.getContactAddress(), " ", ""));
            }
        }
        Contact contact = this.contact;
        // Clearing before adding makes the list the contact's only numbers, rather than appending
        // it to the old ones.
        contact.getNumbers().clear();
        contact.getNumbers().addAll((Collection) numbers);
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ListSaver(this.provider, this.list, null), 3);
        return Unit.INSTANCE;
    }
}
