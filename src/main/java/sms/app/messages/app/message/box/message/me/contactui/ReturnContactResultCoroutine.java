/*
 * Main-thread step that closes the contact picker once a thread id is known. It clears the search
 * text, dismisses the phone number dialog if it is open and hides the keyboard. It then either
 * opens the conversation or returns a result, and finishes the activity in both cases.
 * CreateThreadCoroutine launches it on the main scope with the id it looked up, which may be 0
 * when that lookup failed.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import android.content.Intent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;

public final class ReturnContactResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    public final long threadId;
    /**
     * Chips map from the caller; it goes on unchanged to the conversation or to the result intent.
     */
    public final HashMap chips;

    public ReturnContactResultCoroutine(ContactActivity contactActivity, long j, HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.threadId = j;
        this.chips = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReturnContactResultCoroutine(this.activity, this.threadId, this.chips, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReturnContactResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(objectResult);

        int i = ContactActivity.DEFAULT_POSITION;
        this.activity.getBinding().search.setText("");
        // The dialog is dismissed only while the activity is not finishing and the dialog is
        // showing; otherwise the step is skipped.
        if (!this.activity.isFinishing() && this.activity.getPhoneNumberDialog().isShowing()) {
            this.activity.getPhoneNumberDialog().dismiss();
        }
        MessagesEditText messagesEditText = this.activity.getBinding().search;
        Intrinsics.checkNotNullExpressionValue(messagesEditText, "search");
        CoroutineLauncher.hideKeyboard(messagesEditText);
        // When the activity was not opened from the new-message path, it opens the conversation
        // directly with the thread id, the chips and any forwarded text or images.
        if (!ContactActivity.isFromNew(this.activity)) {
            MessageIntentsKt.openConversation(this.activity, this.threadId, null, 0L, false, ContactActivity.getForwardedMessage(this.activity), true, false, null, ContactActivity.getForwardedImages(this.activity), this.chips, ContactActivity.isForward(this.activity), 206);
        } else {
            // HashMap is Serializable, so the chips go in through putExtra(String, Serializable).
            Intent intent = new Intent().putExtra("chips", this.chips)
                    .putExtra("threadId", this.threadId)
                    .putExtra("isFromContact", true);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            // Result code 123 and this intent are delivered to the activity that started this one
            // for a result.
            this.activity.setResult(123, intent);
        }
        // Both branches end here, so the picker always closes after the hand-off.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
