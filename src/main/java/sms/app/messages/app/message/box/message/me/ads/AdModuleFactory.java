/*
 * Zero-argument Kotlin function, shared through INSTANCE, whose invoke returns a new
 * AdModuleController on each call, so callers never share a controller through it.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.AdModuleController;

import kotlin.jvm.functions.Function0;

public final class AdModuleFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AdModuleFactory INSTANCE = new AdModuleFactory(0);

    public AdModuleFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AdModuleController();
    }
}
