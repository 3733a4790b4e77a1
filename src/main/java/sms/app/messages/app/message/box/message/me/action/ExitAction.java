package sms.app.messages.app.message.box.message.me.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument action handed to dialogs, ad callbacks and the billing setup: invoking it runs the
 * wrapped action (kind only records where it was made).
 */
public final class ExitAction extends Lambda<Unit> implements Function0<Unit> {
    private final Function0<?> action;
    public final int kind;

    public ExitAction(Function0<?> action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    public ExitAction(Function0<?> action) {
        this(action, 0);
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
