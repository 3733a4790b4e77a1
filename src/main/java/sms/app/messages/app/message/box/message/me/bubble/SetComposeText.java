/*
 * Writes a loaded draft into the activity's compose field as a coroutine body and moves the cursor
 * to the end of the text. A draft that is null, empty or equal to the text null leaves the field
 * untouched.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class SetComposeText extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Draft text to show. It may be null, in which case the body ignores it.
     */
    public final String $draft;
    public final MessagesBubbleActivity this$0;

    public SetComposeText(String str, Continuation continuation, MessagesBubbleActivity messagesBubbleActivity) {
        super(2, continuation);
        this.$draft = str;
        this.this$0 = messagesBubbleActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetComposeText) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetComposeText(this.$draft, continuation, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.$draft;
        // The literal null check stops a string that reads null from being shown as a draft. Any
        // other non-empty text is shown as given.
        if (str != null && !StringUtils.isEmpty(str) && !Intrinsics.areEqual(this.$draft, "null")) {
            this.this$0.getBinding().composeEdit.setText(this.$draft);
            // Setting the selection to the text length puts the cursor after the last character.
            // For a draft of length 5, the selection index is 5.
            this.this$0.getBinding().composeEdit.setSelection(this.$draft.length());
        }
        return Unit.INSTANCE;
    }
}
