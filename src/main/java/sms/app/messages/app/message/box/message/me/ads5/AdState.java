/*
 * Holds the ad setup shared across the app in mutable static fields: model maps, single models,
 * flags, a timeout and two reassignable event hooks that start as no-op functions. The getters for
 * the reward, reward-interstitial, banner and native models turn an unset field into a checked
 * AdModelNotFoundException instead of returning null. resolveAdCode passes an Activity and the
 * stored ad code to the shared library and returns its int result.
 */
package sms.app.messages.app.message.box.message.me.ads5;

import android.app.Activity;

import com.selrabex.common.utilities.ads.model.AdIdModel;
import com.selrabex.common.utilities.ads.utils.Ads_lib_commonKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdState {

    public static boolean adsLoaded;
    public static Map<String, Object> appOpenModels;
    public static Map<String, AdIdModel> bannerModels;
    public static boolean bannerEnabled = true;
    public static AdIdModel bannerModel;
    public static Map<String, AdIdModel> interstitialModels;
    public static boolean nativeEnabled;
    public static Map<String, AdIdModel> nativeModels;
    public static AdIdModel rewardModel;
    public static ArrayList<String> pendingAds = new ArrayList<>();
    public static String adCode = "";
    /**
     * Six seconds, given in milliseconds.
     */
    public static long timeoutMillis = 6000L;
    public static boolean enabled = true;
    public static boolean initialized;
    /** Facebook ads are set up only when this is on; the ad data map holds the app id, token and debug flag. */
    public static boolean isFacebookEnabled;
    public static Map<String, Object> facebookAdDataMap;
    public static boolean debugLogging;
    /**
     * The default hook ignores each call once its first three arguments pass their null checks.
     * AdEventForwarder calls this hook with a null fourth argument, which the default accepts.
     */
    public static Function5 onAdEvent = NoOpFunction5.INSTANCE;
    /**
     * The default hook needs Numbers in the third and fifth positions and otherwise ignores the
     * call.
     */
    public static Function6 onAdAnalytics = NoOpFunction6.INSTANCE;
    public static Map<String, Object> rewardModels;
    public static AdIdModel rewardModelCache;
    public static AdIdModel rewardInterstitialModel;
    public static AdIdModel splashOpenModel;
    public static Map<String, Integer> loadedModels;
    public static AdIdModel appOpenModel;

    /**
     * Returns the field if it is set; otherwise throws AdModelNotFoundException with this message
     * and a null cause. The next three getters follow the same pattern for their own fields.
     */
    public static AdIdModel getRewardInterstitialModel() throws AdModelNotFoundException {
        AdIdModel adIdModel = rewardInterstitialModel;
        if (adIdModel != null) {
            return adIdModel;
        }
        throw new AdModelNotFoundException("Reward Interstitial Ad Model not found", null);
    }

    public static AdIdModel getRewardModel() throws AdModelNotFoundException {
        AdIdModel adIdModel = rewardModel;
        if (adIdModel != null) {
            return adIdModel;
        }
        throw new AdModelNotFoundException("Reward Ad Model not found", null);
    }

    public static Map<String, AdIdModel> getBannerModels() throws AdModelNotFoundException {
        Map<String, AdIdModel> map = bannerModels;
        if (map != null) {
            return map;
        }
        throw new AdModelNotFoundException("Something issue in banner ad Model Map", null);
    }

    public static Map<String, AdIdModel> getNativeModels() throws AdModelNotFoundException {
        Map<String, AdIdModel> map = nativeModels;
        if (map != null) {
            return map;
        }
        throw new AdModelNotFoundException("Something issue in Native ad Model Map", null);
    }

    /**
     * A null activity fails the parameter check before the library sees it. The result is whatever
     * Ads_lib_commonKt.resolveAdType returns for the current adCode.
     */
    public static int resolveAdCode(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return Ads_lib_commonKt.resolveAdType(activity, adCode);
    }

}
