package sms.app.messages.app.message.box.message.conversationinfo.actions;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.coroutine.OooO0OO;
import sms.app.messages.app.message.box.message.me.o0OOooOO.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0OOooOo.o00O0000;
import sms.app.messages.app.message.box.message.me.o0OOooo0.o00O0O0O;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Opens a contact screen for each recipient of the thread: edit for known contacts, insert for the
 * rest.
 */
public final class AddRecipientsToContactsAction extends o00O0O0O implements Function2 {

    public final ConversationInfoActivity activity;
    public final long threadId;

    public AddRecipientsToContactsAction(ConversationInfoActivity conversationInfoActivity, long j, o000O0Oo continuation) {
        this.activity = conversationInfoActivity;
        this.threadId = j;
        super(2, continuation);
    }

    @Override
    public final o000O0Oo create(Object obj, o000O0Oo completion) {
        // Only the activity and thread id carry over into the copy; the first argument is ignored.
        return new AddRecipientsToContactsAction(this.activity, this.threadId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddRecipientsToContactsAction) create(p1, (o000O0Oo) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0000 coroutineSingletons = o00O0000.COROUTINE_SUSPENDED;
        OooO0OO.OooOoOO(obj);
        // The list is read fresh on every run, so recipients added after construction are
        // included.
        ArrayList recipients = ConversationInfoActivity.getConvInfoViewModel(this.activity).getRecipientsForThread(this.threadId);
        // The flag is set before any screen opens, and it is set even when the recipient list is
        // empty.
        this.activity.getPrefs().putBoolean("CONTACT_CHANGE", true);
        Iterator it = recipients.iterator();
        while (it.hasNext()) {
            Recipient recipient = (Recipient) it.next();
            Contact contact = recipient.getContact();
            // A recipient without a contact is treated the same as a contact without a lookup key.
            String lookupKey = contact != null ? contact.getLookupKey() : null;
            CharSequence charSequence = lookupKey;
            boolean z;
            // Both null and "" count as missing, so an empty key goes to insert, never to edit.
            if (charSequence == null || charSequence.length() == 0) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                ConversationInfoActivity conversationInfoActivity = this.activity;
                MessageIntentsKt.editContact(conversationInfoActivity, lookupKey);
            } else {
                // Only the insert path is logged; editing an existing contact records nothing
                // here.
                AppAnalytics.logPrefixedEvent("add_to_contacts", "click", "conver_info", false);
                ConversationInfoActivity conversationInfoActivity2 = this.activity;
                // Each unmatched recipient starts its own insert screen. Two unknown numbers open
                // two screens.
                MessageIntentsKt.insertContact(conversationInfoActivity2, recipient.getAddress());
            }
        }
        return Unit.INSTANCE;
    }
}
