/*
 * Rebuilds the activity's three parallel recipient lists from its selected-chip map, then launches
 * the chip and group-control refresh on the main scope. For each chip it keeps the address and
 * looks for a matching recipient among the entries of getFailedMessages filtered by SchemaStep
 * with the chip's contact key. When none matches, it builds a new Recipient with a contact fetched
 * by that key. The lists are cleared before the loop, so each map entry adds exactly one item to
 * each list, and index i of the recipient, address and name lists refers to the same chip.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.dao.SchemaStep;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.types.ValuePair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.contacts.ContactRepository;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class RecipientsRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public RecipientsRefreshTask(ComposeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipientsRefreshTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecipientsRefreshTask recipientsRefreshTask = (RecipientsRefreshTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recipientsRefreshTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeActivity composeActivity = this.activity;
        // All three lists are cleared together so they stay aligned, and running this task twice
        // does not duplicate entries.
        ComposeActivity.getSelectedRecipient(composeActivity).clear();
        ComposeActivity.getGroupAddress(composeActivity).clear();
        ComposeActivity.getSelectedContactName(composeActivity).clear();
        Iterator it = ComposeActivity.getSelectedChip(composeActivity).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String address = (String) entry.getKey();
            ValuePair keyValuePair = (ValuePair) entry.getValue();
            // A chip with no value pair has neither key nor name. With a null key no contact
            // lookup happens, and the name becomes an empty string so the name list still gets an
            // entry.
            String contactKey = keyValuePair != null ? (String) keyValuePair.getKey() : null;
            String contactName = keyValuePair != null ? (String) keyValuePair.getValue() : null;
            if (contactName == null) {
                contactName = "";
            }
            // Reuse a known recipient whose address matches, otherwise build a new one
            Sequence recipients = SequencesKt.filter(CollectionsKt.asSequence(composeActivity.getConversationRepository().getFailedMessages()), new SchemaStep(contactKey, 24));
            Iterator matches = recipients.iterator();
            Object match;
            // The scan stops at the first candidate that isMatch accepts against the chip address,
            // and match is left null when the sequence runs out. The sequence is lazy, so the
            // SchemaStep filter is applied as the scan advances.
            while (true) {
                if (!matches.hasNext()) {
                    match = null;
                    break;
                }
                match = matches.next();
                Recipient recipient = (Recipient) match;
                PhoneNumberHelper phoneNumberHelper = composeActivity.phoneNumberUtils;
                // phoneNumberUtils must be injected before this runs, or the first candidate
                // throws. An empty candidate sequence never reaches this check.
                if (phoneNumberHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtils");
                    throw null;
                }
                if (phoneNumberHelper.isMatch(recipient.getAddress(), address)) {
                    break;
                }
            }
            Recipient recipient2 = (Recipient) match;
            if (recipient2 == null) {
                Contact contact = null;
                if (contactKey != null) {
                    ContactRepository contactRepository = composeActivity.contactRepository;
                    if (contactRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepo");
                        throw null;
                    }
                    contact = contactRepository.getContact(contactKey);
                }
                // The new recipient takes the chip address as it is and gets a contact only when a
                // key was present; the other constructor arguments are fixed.
                recipient2 = new Recipient(0L, address, contact, 0L, 9, null);
            }
            ComposeActivity.getSelectedRecipient(composeActivity).add(recipient2);
            // The stored address is the recipient's own, so for a reused match it is the known
            // recipient's form of the number, which can differ from the chip key that isMatch
            // accepted.
            ComposeActivity.getGroupAddress(composeActivity).add(recipient2.getAddress());
            ComposeActivity.getSelectedContactName(composeActivity).add(contactName);
        }
        // Adapter and view updates go through the main scope as a separate task, launched after
        // the loop so it reads the completed lists.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new SendAsGroupUpdateTask(composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
