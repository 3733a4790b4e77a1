/*
 * Coroutine body that puts a saved draft string into the compose screen's message field. invoke
 * makes a fresh copy through create and runs invokeSuspend on it. invokeSuspend fills the field
 * and moves the cursor to the end, unless the text is null, blank or the literal "null".
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class DraftTextApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final ComposeActivity activity;

    /**
     * The arity 2 passed to super matches the (scope, continuation) pair of Function2. completion
     * is the continuation resumed when the body ends.
     */
    public DraftTextApplier(String text, Continuation completion, ComposeActivity activity) {
        super(2, completion);
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DraftTextApplier(text, completion, activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DraftTextApplier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, so the text is applied only on a
        // successful start.
        ResultKt.throwOnFailure(result);

        String value = text;
        // The literal "null" check rejects text that is the string form of a null value. For
        // example, "null" leaves the field untouched while "hi" is applied.
        if (value != null && !StringUtils.isBlank(value) && !NullChecks.areEqual(value, "null")) {
            int code = ComposeActivity.DEFAULT_CODE;
            ComposeActivity activity = this.activity;
            activity.getBinding().message.setText(value);
            // Setting the selection to value.length() puts the caret after the last character, for
            // example at 5 for "hello", so typing continues the draft.
            activity.getBinding().message.setSelection(value.length());
        }
        return Unit.INSTANCE;
    }
}
