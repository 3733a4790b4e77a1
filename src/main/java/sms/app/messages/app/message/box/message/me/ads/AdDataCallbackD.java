/*
 * Two-argument callback built with arity 2 whose invoke casts its arguments to AdDataModel and
 * Number, keeps neither value and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdDataCallbackD extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final AdDataCallbackD INSTANCE = new AdDataCallbackD(2);

    public AdDataCallbackD(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AdDataModel adDataModel = (AdDataModel) obj;
        ((Number) obj2).intValue();
        return Unit.INSTANCE;
    }
}
