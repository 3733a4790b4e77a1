/*
 * Zero-argument callback that always returns Unit, whatever its kind. The four shared instances
 * differ only in kind, which invoke switches on but never uses to change the result.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier UNIT_0 = new UnitSupplier(0);
    public static final UnitSupplier UNIT_1 = new UnitSupplier(1);
    public static final UnitSupplier UNIT_2 = new UnitSupplier(2);
    public static final UnitSupplier UNIT_3 = new UnitSupplier(3);
    /**
     * kind is fixed at construction, and any value, including values outside 0 to 3, yields Unit.
     */
    public final int kind;

    public UnitSupplier(int i) {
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
            default:
                return Unit.INSTANCE;
        }
    }
}
