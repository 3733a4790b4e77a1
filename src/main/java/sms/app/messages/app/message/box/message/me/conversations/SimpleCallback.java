/*
 * No-argument function that returns Unit for every caseIndex. EMPTY and EMPTY_ALT are shared
 * instances that differ only in caseIndex, so invoking either one does nothing beyond that return.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final  class SimpleCallback extends Lambda implements Function0 {
    public static final SimpleCallback EMPTY = new SimpleCallback(0);
    public static final SimpleCallback EMPTY_ALT = new SimpleCallback(1);
    public final int caseIndex;

    public SimpleCallback(int i) {
        super(0);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
