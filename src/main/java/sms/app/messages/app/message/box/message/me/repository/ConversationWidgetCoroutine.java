/*
 * Builds the WidgetModel shown for one conversation, as a two-argument coroutine lambda whose body
 * runs once and returns without suspending. invoke makes a fresh copy bound to the same
 * conversation through create and runs invokeSuspend on it. The body turns every recipient into a
 * Contact, using a placeholder that carries only the address when none is saved. It then takes the
 * initial and photo from the first contact and copies the id, title, unread flag, date, draft and
 * snippet from the conversation.
 */
package sms.app.messages.app.message.box.message.me.repository;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationWidgetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public ConversationWidgetCoroutine(Conversation conversation, Continuation continuation) {
        super( 2, continuation);
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; each run gets its own instance holding the same
        // conversation.
        return new ConversationWidgetCoroutine(this.conversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationWidgetCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WidgetModel widgetModel = new WidgetModel(null, null, null, null, false, false, 0L, null, null, 511, null);
        Conversation conversation = this.conversation;
        widgetModel.setId(new Long(conversation.getId()));
        Iterable<Recipient> recipients = conversation.getRecipients();
        ArrayList contacts = new ArrayList(CollectionUtils.collectionSizeOrDefault(recipients, 10));
        // Contacts keep recipient order, so the first recipient decides the initial and photo
        // below.
        for (Recipient recipient : recipients) {
            Contact contact = recipient.getContact();
            if (contact == null) {
                // Recipients without a saved contact get a placeholder holding only their address.
                contact = new Contact(null, null, null, null, false, 0L, 63, null);
                // The recipient's address is stored as the placeholder's one number.
                ArrayList<PhoneNumber> numbers = contact.getNumbers();
                PhoneNumber phoneNumber = new PhoneNumber(0L, null, null, null, false, false, 63, null);
                phoneNumber.setContactAddress(recipient.getAddress());
                numbers.add(phoneNumber);
            }
            contacts.add(contact);
        }
        Contact firstContact = (Contact) ListUtils.firstOrNull(contacts);
        // A missing first contact, or a first contact without a name, leaves name empty.
        String name = (firstContact != null) ? firstContact.getName() : null;
        if (name == null) {
            name = "";
        }
        // A saved name such as "Alice" gives the initial "A"; an empty name gives "", so substring
        // never runs on an empty string.
        if (name.length() > 0) {
            String contactName;
            String initial;
            if (firstContact != null && (contactName = firstContact.getName()) != null) {
                initial = contactName.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(initial, "substring(...)");
            } else {
                initial = null;
            }
            widgetModel.setInitial(initial);
        } else {
            widgetModel.setInitial("");
        }
        // Photo is null when there is no first contact.
        widgetModel.setPhotoUri(firstContact != null ? firstContact.getPhotoUri() : null);
        widgetModel.setTitle(conversation.getTitle());
        widgetModel.setUnread(conversation.getUnread());
        widgetModel.setTimestamp(conversation.getDate());
        widgetModel.setDraft(conversation.getDraft());
        widgetModel.setSnippet(conversation.getSnippet());
        // The model is returned directly, so the body never hands back the suspended marker.
        return widgetModel;
    }
}
