/*
 * Shared six-argument function that records one paid ad impression through FirebaseHelper twice:
 * first as a Bundle event named by the impression string, then through trackAdRevenue with the
 * same raw values.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;

public final class AdRevenueLogger extends Lambda implements Function6 {
    public static final AdRevenueLogger INSTANCE = new AdRevenueLogger(6);

    public AdRevenueLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        String name = (String) first;
        String impression = (String) second;
        // The third and fifth arguments may be any Number and are narrowed to long and int; a
        // non-Number throws ClassCastException.
        long valueMicros = ((Number) third).longValue();
        String currencyCode = (String) fourth;
        int precision = ((Number) fifth).intValue();
        String adUnitId = (String) sixth;
        Intrinsics.checkNotNullParameter(name, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(impression, "impression");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // Values are stored without scaling: a valueMicros of 1500000 stays 1500000 under the
        // "valueMicros" key.
        Bundle bundle = new Bundle();
        bundle.putLong("valueMicros", valueMicros);
        bundle.putString("currencyCode", currencyCode);
        bundle.putInt("precision", precision);
        bundle.putString("adUnitId", adUnitId);
        // Reading the field makes sure FirebaseHelper is initialised.
        int initMarker = FirebaseHelper.INIT_MARKER;
        // The Bundle event is logged before trackAdRevenue, both under the same impression string.
        FirebaseHelper.logBundleEvent(bundle, impression);
        FirebaseHelper.trackAdRevenue(impression, valueMicros, currencyCode, precision, adUnitId);
        return Unit.INSTANCE;
    }
}
