/*
 * Shared no-argument Kotlin function objects that do nothing and return Unit. The four static
 * instances differ only in index. invoke returns Unit.INSTANCE for every index, including values
 * outside 0 to 3 passed to the public constructor, so a caller gets the same result from any of
 * them.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction NO_OP_0 = new EmptyAction(0);
    public static final EmptyAction NO_OP_1 = new EmptyAction(1);
    public static final EmptyAction NO_OP_2 = new EmptyAction(2);
    public static final EmptyAction NO_OP_3 = new EmptyAction(3);
    public final /* synthetic */ int index;

    public EmptyAction(int i) {
        super(0);
        this.index = i;
    }

    @Override // kotlin.jvm.internal.Lambda, kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
