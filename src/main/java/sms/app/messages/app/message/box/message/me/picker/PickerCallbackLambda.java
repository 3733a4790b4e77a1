/*
 * A one-argument Kotlin function object that reads its argument as a Number and returns Unit. The
 * integer given to the constructor picks a switch branch, and the date picker wrapper is kept in a
 * field.
 */
package sms.app.messages.app.message.box.message.me.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PickerCallbackLambda extends Lambda implements Function1 {
    public final int classId;
    public final DatePickerWrapper wrapper;

    public PickerCallbackLambda(DatePickerWrapper datePickerWrapper, int i) {
        // Arity one matches the Function1 contract this class implements.
        super(1);
        this.classId = i;
        this.wrapper = datePickerWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both variants take the selected number without acting on it.
        switch (this.classId) {
            case 0:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
