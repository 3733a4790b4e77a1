/*
 * Supplies six shared no-op Function0 instances, created once in the static initializer with kinds
 * 0 to 5. invoke returns Unit.INSTANCE for every kind, so kind only tells the instances apart.
 * DialogHelper.showDialogWithCallbacks substitutes EMPTY_POSITIVE, EMPTY_NEGATIVE and EMPTY_CLOSE
 * for the callbacks a caller chooses through its bit mask.
 */
package sms.app.messages.app.message.box.message.me.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback EMPTY_CLOSE;
    public static final EmptyCallback EMPTY_FIVE;
    public static final EmptyCallback EMPTY_FOUR;
    public static final EmptyCallback EMPTY_NEGATIVE;
    public static final EmptyCallback EMPTY_NEUTRAL;
    public static final EmptyCallback EMPTY_POSITIVE;
    public final int kind;

    static {
        EmptyCallback emptyCallback = new EmptyCallback(0);
        EMPTY_POSITIVE = emptyCallback;
        EmptyCallback emptyCallback2 = new EmptyCallback(1);
        EMPTY_NEGATIVE = emptyCallback2;
        EmptyCallback emptyCallback3 = new EmptyCallback(2);
        EMPTY_NEUTRAL = emptyCallback3;
        EmptyCallback emptyCallback4 = new EmptyCallback(3);
        EMPTY_CLOSE = emptyCallback4;
        EmptyCallback emptyCallback5 = new EmptyCallback(4);
        EMPTY_FOUR = emptyCallback5;
        EmptyCallback emptyCallback6 = new EmptyCallback(5);
        EMPTY_FIVE = emptyCallback6;
    }

    /**
     * The constructor is public, so more instances can be made with any kind. Kinds outside 0 to 4
     * fall to the default branch, which behaves the same.
     */
    public EmptyCallback(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
