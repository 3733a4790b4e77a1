/*
 * Two-argument callback that forwards a data string and a recipient to the activity's
 * onMessageClick.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class RecipientActionHandler extends Lambda implements Function2 {
    /**
     * Selects a switch branch in invoke. Case 0 and the default branch do the same work, so every
     * value leads to onMessageClick.
     */
    public final int kind;
    public final ConversationInfoActivity activity;

    public RecipientActionHandler(ConversationInfoActivity conversationInfoActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = conversationInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so a wrong type throws ClassCastException. A
        // null then fails checkNotNullParameter under the name data or recipient.
        String str = (String) obj;
        Recipient recipient = (Recipient) obj2;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "data");
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                ConversationInfoActivity.onMessageClick(this.activity, str, recipient);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "data");
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                ConversationInfoActivity.onMessageClick(this.activity, str, recipient);
                break;
        }
        return Unit.INSTANCE;
    }
}
