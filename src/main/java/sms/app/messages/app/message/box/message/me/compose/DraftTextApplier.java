package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.AppInitializer2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSuspendState;
import sms.app.messages.app.message.box.message.me.continuation.ContinuationCallback;
import sms.app.messages.app.message.box.message.me.coroutinebase.MessageHandlerCoroutine;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.coroutines.LaunchScope;
import sms.app.messages.app.message.box.message.me.strings.StringSplitter;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Coroutine body that puts a saved draft into the message input. create copies text and activity
 * into a fresh instance for each new completion.
 */
public final class DraftTextApplier extends MessageHandlerCoroutine implements Function2 {
    public final String text;
    public final ComposeActivity activity;

    public DraftTextApplier(String text, ContinuationCallback completion, ComposeActivity activity) {
        super(2, completion);
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final ContinuationCallback create(Object scope, ContinuationCallback completion) {
        return new DraftTextApplier(text, completion, activity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DraftTextApplier) create((LaunchScope) scope, (ContinuationCallback) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        AppInitializer2.throwOnFailure(result);

        String value = text;
        // Null, blank and the literal text "null" all count as no draft, and the input is left
        // untouched.
        if (value != null && !StringSplitter.isBlank(value) && !NullChecks.areEqual(value, "null")) {
            int code = ComposeActivity.DEFAULT_CODE;
            ComposeActivity activity = this.activity;
            activity.getBinding().messageInput.setText(value);
            // Moves the cursor to the end of the inserted draft. For example, "Hi" leaves the
            // cursor at position 2.
            activity.getBinding().messageInput.setSelection(value.length());
        }
        return Unit.INSTANCE;
    }
}
