/*
 * Shared two-argument callback that casts its first argument to AdDataModel and its second to
 * Number and returns Unit; nothing else is done with either value.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdDataCallbackB extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final AdDataCallbackB INSTANCE = new AdDataCallbackB(2);

    public AdDataCallbackB(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AdDataModel adDataModel = (AdDataModel) obj;
        ((Number) obj2).intValue();
        return Unit.INSTANCE;
    }
}
