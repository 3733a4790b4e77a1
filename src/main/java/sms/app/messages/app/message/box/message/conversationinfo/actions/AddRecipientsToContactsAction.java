/*
 * For every recipient of one thread, opens either the system's edit-contact screen or its
 * insert-contact screen, chosen by whether the recipient already has a contact lookup key. The
 * caller supplies the activity and thread id. invoke builds a fresh instance through create and
 * runs invokeSuspend once with Unit, and it runs straight through without suspending. The
 * recipient list comes from the activity's view model, and a preference flag is set before the
 * per-recipient loop starts.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class AddRecipientsToContactsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Provides the view model that lists recipients and the preferences, and is the context each
     * contact intent is launched from.
     */
    public final ConversationInfoActivity activity;
    /**
     * Only this thread's recipients are processed. create copies it unchanged into each new
     * instance.
     */
    public final long threadId;

    public AddRecipientsToContactsAction(ConversationInfoActivity conversationInfoActivity, long j, Continuation continuation) {
        // Arity 2 matches the two-argument invoke of Function2. The continuation is the completion
        // handed to the superclass.
        super(2, continuation);
        this.activity = conversationInfoActivity;
        this.threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // obj is ignored, and the new instance carries the same activity and thread id with the
        // new completion.
        return new AddRecipientsToContactsAction(this.activity, this.threadId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddRecipientsToContactsAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any recipient is read or any screen is opened.
        ResultKt.throwOnFailure(obj);
        ArrayList recipients = ConversationInfoActivity.getConvInfoViewModel(this.activity).getRecipientsForThread(this.threadId);
        // The flag is set before the loop, so it is written even when the thread has no recipients
        // and no screen opens.
        this.activity.getPrefs().putBoolean("CONTACT_CHANGE", true);
        Iterator it = recipients.iterator();
        while (it.hasNext()) {
            Recipient recipient = (Recipient) it.next();
            Contact contact = recipient.getContact();
            // A recipient with no Contact gets a null key and is sent to the insert branch.
            String lookupKey = contact != null ? contact.getLookupKey() : null;
            CharSequence charSequence = lookupKey;
            boolean z;
            // Null and empty keys are treated alike. For example, a key of "" gives z = false, and
            // the address is offered as a new contact.
            if (charSequence == null || charSequence.length() == 0) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                ConversationInfoActivity conversationInfoActivity = this.activity;
                // No analytics event is logged in this branch.
                MessageIntentsKt.editContact(conversationInfoActivity, lookupKey);
            } else {
                // Logged once per recipient without a key, so a thread with three unknown numbers
                // logs three events.
                AppAnalytics.logPrefixedEvent("add_to_contacts", "click", "conver_info", false);
                ConversationInfoActivity conversationInfoActivity2 = this.activity;
                // The raw address is used because there is no contact to point at.
                MessageIntentsKt.insertContact(conversationInfoActivity2, recipient.getAddress());
            }
        }
        return Unit.INSTANCE;
    }
}
