/*
 * Event wrapping a list of Recipient objects.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientsEvent extends DebugLog {
    private List<Recipient> recipientsList;

    public RecipientsEvent(List recipientsList) {
        // Throws at construction if the list is null, naming the parameter, so getRecipientsList
        // never returns null.
        Intrinsics.checkNotNullParameter(recipientsList, "recipientsList");
        this.recipientsList = recipientsList;
    }

    public final List getRecipientsList() {
        return recipientsList;
    }
}
