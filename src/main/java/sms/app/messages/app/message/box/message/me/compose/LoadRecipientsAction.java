/*
 * Coroutine body that rebuilds the compose screen's recipient state from the selected chips. Each
 * chip entry maps an address key to a pair of lookup key and display name. For each one it reuses
 * a matching recipient from the conversation repository, or builds a new recipient with a contact
 * looked up by key. It gathers three parallel lists, swaps them into the activity's selected
 * recipients, group addresses and contact names, then launches two follow-up coroutines, one on
 * the main scope and one on the background scope.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.dao.SchemaStep;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.IoDispatcher;
import sms.app.messages.app.message.box.message.me.types.ValuePair;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.contacts.ContactRepository;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class LoadRecipientsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public LoadRecipientsAction(ComposeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new LoadRecipientsAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadRecipientsAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // The three lists are filled in step, so index i in each refers to the same chip. They
        // stay local until the loop ends and only then replace the activity's contents.
        ArrayList recipients = new ArrayList();
        ArrayList names = new ArrayList();
        ArrayList addresses = new ArrayList();

        ComposeActivity activity = this.activity;
        Iterator iterator = ComposeActivity.getSelectedChip(activity).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            ValuePair value = (ValuePair) entry.getValue();
            // A null pair gives a null lookup key and an empty display name, so such a chip still
            // adds a recipient with a blank name.
            String lookupKey = value != null ? (String) value.getKey() : null;
            String displayName = value == null || (displayName = (String) value.getValue()) == null ? "" : displayName;

            // Reuse a known recipient whose address matches the selected number
            Sequence filtered2 = SequencesKt.filter(CollectionUtils2.asSequence(activity.getConversationRepository().getFailedMessages()), new SchemaStep(lookupKey, 23));
            // Linear search that takes the first candidate, in sequence order, whose address the
            // phone-number helper matches to the chip key. Later matches are ignored.
            Iterator matches = filtered2.iterator();
            Object match = null;
            while (true) {
                if (!matches.hasNext()) {
                    break;
                }
                Object next = matches.next();
                Recipient recipient = (Recipient) next;
                PhoneNumberHelper helper = activity.phoneNumberUtils;
                // If phoneNumberUtils is unset, the run aborts with an uninitialized-property
                // error. The following throw null marks the branch as ending.
                if (helper == null) {
                    NullChecks.throwUninitializedProperty("phoneNumberUtils");
                    throw null;
                }
                if (helper.isMatch(recipient.getAddress(), key)) {
                    match = next;
                    break;
                }
            }

            Recipient recipient = (Recipient) match;
            if (recipient == null) {
                Contact contact = null;
                // Without a lookup key, no contact lookup is done and the new recipient carries a
                // null contact.
                if (lookupKey != null) {
                    ContactRepository repo = activity.contactRepository;
                    if (repo == null) {
                        NullChecks.throwUninitializedProperty("contactRepo");
                        throw null;
                    }
                    contact = repo.getContact(lookupKey);
                }
                // The new recipient takes the chip key as its address and the looked-up contact,
                // which may be null, with zero for both long arguments.
                recipient = new Recipient(0L, key, contact, 0L, 9, null);
            }

            Recipient selected = recipient;
            recipients.add(selected);
            // The address is read from the chosen recipient, so a reused recipient contributes its
            // stored address rather than the chip key.
            addresses.add(selected.getAddress());
            names.add(displayName);
        }

        // Clear followed by addAll replaces the contents of each collection the getters return,
        // keeping the three collections the same length as each other.
        ComposeActivity.getSelectedRecipient(activity).clear();
        ComposeActivity.getSelectedRecipient(activity).addAll(recipients);
        ComposeActivity.getGroupAddress(activity).clear();
        ComposeActivity.getGroupAddress(activity).addAll(addresses);
        ComposeActivity.getSelectedContactName(activity).clear();
        ComposeActivity.getSelectedContactName(activity).addAll(names);

        // Both follow-ups are launched only after the lists are replaced, so they see the new
        // recipients.
        CoroutineLauncher.launch(IoDispatcher.getMainScope(), null, new SendAsGroupVisibilityCoroutine(activity, null), 3);
        CoroutineLauncher.launch(IoDispatcher.getBackgroundScope(), null, new LoadRecipientsCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }
}
