/*
 * Two-argument Kotlin function value that casts its first argument to AdDataModel and its second
 * to Number, then returns Unit; an argument of another type throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdDataCallbackA extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final AdDataCallbackA INSTANCE = new AdDataCallbackA(2);

    public AdDataCallbackA(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AdDataModel adDataModel = (AdDataModel) obj;
        ((Number) obj2).intValue();
        return Unit.INSTANCE;
    }
}
