package sms.app.messages.app.message.box.message.me.reflection;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Two uses share this lambda. Made with a count, the settings screen and a continuation, it is
 * the Yes button of the auto-delete warning: it resumes the waiting coroutine so the deletion goes
 * ahead. Made with a type, an index and the lazy list of the type's Java arguments, it gives the
 * Java type of that argument (a wildcard gives its lower bound, or else its first upper bound).
 */
public final class DialogYesListener extends Lambda implements Function0 {
    private final int kind;
    private final int index;
    private final Object owner;
    private final Object lazyArguments;
    private final CancellableContinuation continuation;

    public DialogYesListener(int count, SettingsActivity activity, CancellableContinuation continuation) {
        super(0);
        this.kind = 1;
        this.index = count;
        this.owner = activity;
        this.lazyArguments = null;
        this.continuation = continuation;
    }

    public DialogYesListener(Object type, int index, Object lazyArguments, int kind) {
        super(0);
        this.kind = kind;
        this.index = index;
        this.owner = type;
        this.lazyArguments = lazyArguments;
        this.continuation = null;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            // The warning was accepted: the old messages are deleted now and the waiting
            // auto-delete check carries on.
            ((SettingsActivity) this.owner).autoDeleteManager.invoke();
            this.continuation.resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        Type argument = (Type) ((List) ((Lazy) this.lazyArguments).getValue()).get(this.index);
        if (argument instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) argument;
            Type[] lower = wildcard.getLowerBounds();
            return lower.length > 0 ? lower[0] : wildcard.getUpperBounds()[0];
        }
        return argument;
    }
}
