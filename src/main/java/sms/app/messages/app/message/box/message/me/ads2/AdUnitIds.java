/*
 * Resolves the four back ad unit IDs, for app open, banner, interstitial and native ads, by
 * preferring a remote config string from FirebaseInitializer and falling back to a string resource
 * bundled with the app. Each getter repeats one pattern with its own key, so a change to the
 * lookup rule must be made in all four. A Context is needed only to read the fallback resource,
 * but it is checked non-null up front.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer;

public abstract class AdUnitIds {
    private static final boolean isDevelopmentMode = true;

    /**
     * Returns the remote "back_adid_app_open" value unless it is exactly the empty string, in
     * which case R.string.back_adid_app_open is used.
     */
    public static String getAdmobAppOpenBackId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String remoteString;
        // The remote value is read twice, once for the test and once for the result; a null remote
        // value is not equal to "" and would be returned.
        if (!Intrinsics.areEqual(FirebaseInitializer.getRemoteString("back_adid_app_open"), "")) {
            remoteString = FirebaseInitializer.getRemoteString("back_adid_app_open");
        } else {
            remoteString = context.getString(R.string.back_adid_app_open);
            // Throws if the resource lookup gave null.
            Intrinsics.checkNotNull(remoteString);
        }
        Intrinsics.checkNotNullParameter("getAdmobAppOpenBack: appopen back ad Id : " + remoteString, "msg");
        return remoteString;
    }

    /**
     * Same rule with the "back_adid_banner" key and resource.
     */
    public static String getAdmobBannerBackId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String remoteString;
        if (!Intrinsics.areEqual(FirebaseInitializer.getRemoteString("back_adid_banner"), "")) {
            remoteString = FirebaseInitializer.getRemoteString("back_adid_banner");
        } else {
            remoteString = context.getString(R.string.back_adid_banner);
            Intrinsics.checkNotNull(remoteString);
        }
        Intrinsics.checkNotNullParameter("getAdmobBannerBack: banner back ad Id : " + remoteString, "msg");
        return remoteString;
    }

    public static String getAdmobInterstitialBackId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String remoteString;
        if (!Intrinsics.areEqual(FirebaseInitializer.getRemoteString("back_adid_interstitial"), "")) {
            remoteString = FirebaseInitializer.getRemoteString("back_adid_interstitial");
        } else {
            remoteString = context.getString(R.string.back_adid_interstitial);
            Intrinsics.checkNotNull(remoteString);
        }
        Intrinsics.checkNotNullParameter("getAdmobInterstitialBack: Interstitial back ad Id : " + remoteString, "msg");
        return remoteString;
    }

    public static String getAdmobNativeBackId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String remoteString;
        if (!Intrinsics.areEqual(FirebaseInitializer.getRemoteString("back_adid_native"), "")) {
            remoteString = FirebaseInitializer.getRemoteString("back_adid_native");
        } else {
            remoteString = context.getString(R.string.back_adid_native);
            Intrinsics.checkNotNull(remoteString);
        }
        Intrinsics.checkNotNullParameter("getAdmobNativeBack: Native back ad Id : " + remoteString, "msg");
        return remoteString;
    }
}
