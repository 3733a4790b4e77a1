/*
 * Reused through INSTANCE, this two-argument function casts its arguments to AdDataModel and
 * Number and returns Unit; a wrong argument type fails with ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdDataCallbackC extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final AdDataCallbackC INSTANCE = new AdDataCallbackC(2);

    public AdDataCallbackC(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AdDataModel adDataModel = (AdDataModel) obj;
        ((Number) obj2).intValue();
        return Unit.INSTANCE;
    }
}
