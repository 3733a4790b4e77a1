/*
 * Wraps a one-argument callback as a no-argument one. invoke always runs invoke_2 and returns
 * Unit, and kind alone decides the effect. Kinds 0, 1 and 2 call the callback with false at once.
 * Any other kind hands the callback to a ShowSentToastCoroutine launched on
 * ConversationsKt.getScope(), so it runs inside that coroutine rather than during invoke.
 */
package sms.app.messages.app.message.box.message.me.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.actions.ShowSentToastCoroutine;

public final class CallbackRunner extends Lambda implements Function0 {
    public final int kind;
    public final Function1 function;

    public CallbackRunner(int i, Function1 function1) {
        super(0);
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                invoke_2();
                return Unit.INSTANCE;
            case 1:
                invoke_2();
                return Unit.INSTANCE;
            case 2:
                invoke_2();
                return Unit.INSTANCE;
            default:
                invoke_2();
                return Unit.INSTANCE;
        }
    }

    /**
     * Both fields are final and set once, so each invocation repeats the same action. For any kind
     * other than 0 to 2, every call launches a fresh coroutine.
     */
    public final void invoke_2() {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                function1.invoke(Boolean.FALSE);
                return;
            case 1:
                function1.invoke(Boolean.FALSE);
                return;
            case 2:
                function1.invoke(Boolean.FALSE);
                return;
            default:
                CoroutineLauncher.launch(ConversationsKt.getScope(), null, new ShowSentToastCoroutine(function1, null), 3);
                return;
        }
    }
}
