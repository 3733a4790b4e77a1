/*
 * Holds process-wide paywall settings in static fields and serves them to the paywall screens
 * through static accessors. Most visual values come in light and dark pairs, and each themed
 * getter or apply method returns the dark member when use_dark_mode is true and the light one
 * otherwise. The pair setters and setUseDarkMode must run before a screen reads a value, or it
 * gets the defaults: 0 for colours and image ids, "" for URLs and null for texts. Callbacks,
 * purchase listeners and JSON strings are stored as given and read back unchanged. trackEvent
 * builds analytics names from its arguments, and isNotBlank and blankToEmpty clean up nullable
 * strings.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.paywall3.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.PurchaseHandler;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;

public abstract class PaywallConfig {

    /**
     * Starting value of every colour and image-resource field below, so an unset colour reads as 0
     * until its setter runs.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Selects the dark member of each light/dark pair; every themed getter and apply method reads
     * it at call time.
     */
    private static boolean use_dark_mode = false;
    /**
     * Only stored and returned here; none of the themed getters in this class consult it, so theme
     * choice rests on use_dark_mode alone.
     */
    private static boolean use_system_mode = false;
    private static boolean set_system_font = false;
    private static int background_color_light = ZERO_VALUE;
    private static int background_color_dark = ZERO_VALUE;
    /**
     * URL fields start as an empty string, which is what getBackgroundUrl and getDiamondUrl return
     * until a setter runs.
     */
    private static String background_url_light = "";
    private static String background_url_dark = "";
    private static int background_image_light = ZERO_VALUE;
    private static int background_image_dark = ZERO_VALUE;
    private static int slider_desc_color_light = ZERO_VALUE;
    private static int slider_desc_color_dark = ZERO_VALUE;
    private static int slider_title_color_light = ZERO_VALUE;
    private static int slider_title_color_dark = ZERO_VALUE;
    private static int font_color_normal_light = ZERO_VALUE;
    private static int font_color_normal_dark = ZERO_VALUE;
    private static int font_color_default_light = ZERO_VALUE;
    private static int font_color_default_dark = ZERO_VALUE;
    private static int font_color_offer_light = ZERO_VALUE;
    private static int font_color_offer_dark = ZERO_VALUE;
    private static int status_bar_color_light = ZERO_VALUE;
    private static int status_bar_color_dark = ZERO_VALUE;
    private static int button_color_light = ZERO_VALUE;
    private static int button_color_dark = ZERO_VALUE;
    private static int button_text_color_light = ZERO_VALUE;
    private static int button_text_color_dark = ZERO_VALUE;
    private static int title_color_light = ZERO_VALUE;
    private static int title_color_dark = ZERO_VALUE;
    private static int sub_title_color_light = ZERO_VALUE;
    private static int sub_title_color_dark = ZERO_VALUE;
    private static int diamond_image_light = ZERO_VALUE;
    private static int diamond_image_dark = ZERO_VALUE;
    private static String diamond_url_light = "";
    private static String diamond_url_dark = "";
    private static int no_internet_image_light = ZERO_VALUE;
    private static int no_internet_image_dark = ZERO_VALUE;

    /**
     * These texts start as null and have nullable getters, so readers must handle null until the
     * matching setter has been called.
     */
    private static String sub_title = null;
    private static String main_title = null;
    private static String privacyPolicy_url = null;
    private static String subscription_note = null;
    /**
     * Listener for the main paywall flow; setPurchaseListener fills it from a PurchaseHandler.
     */
    private static PurchaseListener mPurchaseListener = null;
    /**
     * Independent of mPurchaseListener; setPurchaseListenerForInternalPaywall fills it from a
     * PayWallBillingListener, and either may be null on its own.
     */
    private static PurchaseListener mPurchaseListenerForInternalPaywall = null;
    private static Function1<? super Activity, Unit> splash_destroy_callback = null;
    private static Function1<? super Activity, Unit> destroy_callBack = null;
    /**
     * Unlike the activity and notification callbacks, this one has a non-null default,
     * FcmTokenStore.INSTANCE, which stays in place until the setter replaces it, possibly with
     * null.
     */
    private static Function0<Unit> load_data_if_internet_was_gone_from_start = FcmTokenStore.INSTANCE;
    private static Function1<? super Long, Unit> notification_callback = null;
    /**
     * Both loaders default to ImageLoaderStub instances that load nothing; passing null to a
     * setter replaces the default, after which the getter returns null.
     */
    private static Function3<? super ImageView, ? super String, ? super Integer, Unit> simple_image_loader = ImageLoaderStub.INSTANCE;
    private static Function3<? super ImageView, ? super String, ? super Integer, Unit> slider_image_loader = ImageLoaderStub.INSTANCE2;

    /**
     * These JSON strings are stored and returned as given; this class never parses them.
     */
    private static String diamond_pos = null;
    private static String jsonSlider_data = null;
    private static String jsonSubscription_plan = null;

    /**
     * Starts as "" but the setter accepts null, so getLaunchFrom can return either.
     */
    private static String launch_from = "";

    private static boolean finish_on_cancel = false;

    /**
     * Only presence matters: trackEvent does nothing while this is null, and no method of the
     * listener is ever called here.
     */
    private static @Nullable EventListener event_listener = null;

    /**
     * Flips every themed getter at once; text already coloured by an apply method keeps its old
     * colour until that method runs again.
     */
    public static final void setUseDarkMode(boolean value) {
        PaywallConfig.use_dark_mode = value;
    }

    public static final boolean isUseSystemMode() {
        return PaywallConfig.use_system_mode;
    }

    public static final void setUseSystemMode(boolean value) {
        PaywallConfig.use_system_mode = value;
    }

    public static final boolean isSetSystemFont() {
        return PaywallConfig.set_system_font;
    }

    public static final void setSetSystemFont(boolean value) {
        PaywallConfig.set_system_font = value;
    }

    /**
     * Example: after setBackgroundColorDark(0xFF000000) and setUseDarkMode(true), this returns
     * 0xFF000000; with dark mode off and no light setter call, it returns 0.
     */
    public static final int getBackgroundColor() {
        return PaywallConfig.use_dark_mode ? PaywallConfig.background_color_dark : PaywallConfig.background_color_light;
    }

    public static final void setBackgroundColorLight(int value) {
        PaywallConfig.background_color_light = value;
    }

    public static final void setBackgroundColorDark(int value) {
        PaywallConfig.background_color_dark = value;
    }

    @NonNull
    public static final String getBackgroundUrl(@NonNull Context $this$getBackgroundUrl) {
        NullChecks.checkNotNullParameter($this$getBackgroundUrl, "<this>");
        return PaywallConfig.use_dark_mode ? PaywallConfig.background_url_dark : PaywallConfig.background_url_light;
    }

    public static final void setBackgroundUrlLight(@NonNull final String value) {
        NullChecks.checkNotNullParameter(value, "<set-?>");
        background_url_light = value;
    }

    public static final void setBackgroundUrlDark(@NonNull final String value) {
        NullChecks.checkNotNullParameter(value, "<set-?>");
        background_url_dark = value;
    }

    /**
     * Returns an image resource id, or 0 when the chosen mode's id was never set; as in the other
     * Context-taking getters, the Context takes no part in the result.
     */
    public static final int getBackgroundImage(@NonNull Context $this$getBackgroundImage) {
        NullChecks.checkNotNullParameter($this$getBackgroundImage, "<this>");
        return PaywallConfig.use_dark_mode ? PaywallConfig.background_image_dark : PaywallConfig.background_image_light;
    }

    public static final void setBackgroundImageLight(int value) {
        PaywallConfig.background_image_light = value;
    }

    public static final void setBackgroundImageDark(int value) {
        PaywallConfig.background_image_dark = value;
    }

    /**
     * Same dark/light choice as the background getters; light and dark values must each be set, or
     * the one left unset reads 0.
     */
    public static final int getSliderDescColor(@NonNull Context $this$getSliderDescColor) {
        NullChecks.checkNotNullParameter($this$getSliderDescColor, "<this>");
        return PaywallConfig.use_dark_mode ? PaywallConfig.slider_desc_color_dark : PaywallConfig.slider_desc_color_light;
    }

    public static final void setSliderDescColorLight(int value) {
        PaywallConfig.slider_desc_color_light = value;
    }

    public static final void setSliderDescColorDark(int value) {
        PaywallConfig.slider_desc_color_dark = value;
    }

    /**
     * Slider title colour, chosen by use_dark_mode at call time; it has no link to the description
     * colour above.
     */
    public static final int getSliderTitleColor(@NonNull Context $this$getSliderTitleColor) {
        NullChecks.checkNotNullParameter($this$getSliderTitleColor, "<this>");
        return PaywallConfig.use_dark_mode ? PaywallConfig.slider_title_color_dark : PaywallConfig.slider_title_color_light;
    }

    public static final void setSliderTitleColorLight(int value) {
        PaywallConfig.slider_title_color_light = value;
    }

    public static final void setSliderTitleColorDark(int value) {
        PaywallConfig.slider_title_color_dark = value;
    }

    /**
     * Takes no Context, unlike the slider getters, but follows the same use_dark_mode rule.
     */
    public static final int getStatusBarColor() {
        return PaywallConfig.use_dark_mode ? PaywallConfig.status_bar_color_dark : PaywallConfig.status_bar_color_light;
    }

    public static final void setStatusBarColorLight(int value) {
        PaywallConfig.status_bar_color_light = value;
    }

    public static final void setStatusBarColorDark(int value) {
        PaywallConfig.status_bar_color_dark = value;
    }

    /**
     * Button colour for the current mode; the button text colours below have setters and are kept
     * separately.
     */
    public static final int getButtonColor() {
        return PaywallConfig.use_dark_mode ? PaywallConfig.button_color_dark : PaywallConfig.button_color_light;
    }

    public static final void setButtonColorLight(int value) {
        PaywallConfig.button_color_light = value;
    }

    public static final void setButtonColorDark(int value) {
        PaywallConfig.button_color_dark = value;
    }

    public static final void setButtonTextColorLight(int value) {
        PaywallConfig.button_text_color_light = value;
    }

    public static final void setButtonTextColorDark(int value) {
        PaywallConfig.button_text_color_dark = value;
    }

    /**
     * Main title colour; the sub-title colour has its own pair and a Context-taking getter.
     */
    public static final int getTitleColor() {
        return PaywallConfig.use_dark_mode ? PaywallConfig.title_color_dark : PaywallConfig.title_color_light;
    }

    public static final void setTitleColorLight(int value) {
        PaywallConfig.title_color_light = value;
    }

    public static final void setTitleColorDark(int value) {
        PaywallConfig.title_color_dark = value;
    }

    public static final int getSubTitleColor(@NonNull Context $this$getSubTitleColor) {
        NullChecks.checkNotNullParameter($this$getSubTitleColor, "<this>");
        return PaywallConfig.use_dark_mode ? PaywallConfig.sub_title_color_dark : PaywallConfig.sub_title_color_light;
    }

    public static final void setSubTitleColorLight(int value) {
        PaywallConfig.sub_title_color_light = value;
    }

    public static final void setSubTitleColorDark(int value) {
        PaywallConfig.sub_title_color_dark = value;
    }

    /**
     * Diamond image id for the current mode; getDiamondUrl gives the matching URL from a separate
     * pair.
     */
    public static final int getDiamondImage(@NonNull Context $this$getDiamondImage) {
        NullChecks.checkNotNullParameter($this$getDiamondImage, "<this>");
        return PaywallConfig.use_dark_mode ? PaywallConfig.diamond_image_dark : PaywallConfig.diamond_image_light;
    }

    public static final void setDiamondImageLight(int value) {
        PaywallConfig.diamond_image_light = value;
    }

    public static final void setDiamondImageDark(int value) {
        PaywallConfig.diamond_image_dark = value;
    }

    @NonNull
    public static final String getDiamondUrl(@NonNull Context $this$getDiamondUrl) {
        NullChecks.checkNotNullParameter($this$getDiamondUrl, "<this>");
        return PaywallConfig.use_dark_mode ? PaywallConfig.diamond_url_dark : PaywallConfig.diamond_url_light;
    }

    public static final void setDiamondUrlLight(@NonNull final String value) {
        NullChecks.checkNotNullParameter(value, "<set-?>");
        PaywallConfig.diamond_url_light = value;
    }

    public static final void setDiamondUrlDark(@NonNull final String value) {
        NullChecks.checkNotNullParameter(value, "<set-?>");
        PaywallConfig.diamond_url_dark = value;
    }

    /**
     * Image id for the no-internet state in the current mode, 0 if unset.
     */
    public static final int getNoInternetImage(@NonNull Context $this$getNoInternetImage) {
        NullChecks.checkNotNullParameter($this$getNoInternetImage, "<this>");
        return PaywallConfig.use_dark_mode ? PaywallConfig.no_internet_image_dark : PaywallConfig.no_internet_image_light;
    }

    public static final void setNoInternetImageLight(int value) {
        PaywallConfig.no_internet_image_light = value;
    }

    public static final void setNoInternetImageDark(int value) {
        PaywallConfig.no_internet_image_dark = value;
    }

    @Nullable
    public static final String getSubTitle() {
        return PaywallConfig.sub_title;
    }

    public static final void setSubTitle(@Nullable String value) {
        PaywallConfig.sub_title = value;
    }

    @Nullable
    public static final String getMainTitle() {
        return PaywallConfig.main_title;
    }

    public static final void setMainTitle(@Nullable String value) {
        PaywallConfig.main_title = value;
    }

    @Nullable
    public static final String getPrivacyPolicyUrl() {
        return PaywallConfig.privacyPolicy_url;
    }

    public static final void setPrivacyPolicyUrl(@Nullable String value) {
        PaywallConfig.privacyPolicy_url = value;
    }

    @Nullable
    public static final String getSubscriptionNote() {
        return PaywallConfig.subscription_note;
    }

    public static final void setSubscriptionNote(@Nullable String value) {
        PaywallConfig.subscription_note = value;
    }

    @Nullable
    public static final PurchaseListener getPurchaseListener() {
        return PaywallConfig.mPurchaseListener;
    }

    /**
     * Stores a PurchaseHandler in a PurchaseListener field, so getPurchaseListener returns that
     * same handler; null clears it.
     */
    public static final void setPurchaseListener(@Nullable PurchaseHandler purchaseListener) {
        PaywallConfig.mPurchaseListener = purchaseListener;
    }

    @Nullable
    public static final PurchaseListener getPurchaseListenerForInternalPaywall() {
        return PaywallConfig.mPurchaseListenerForInternalPaywall;
    }

    /**
     * Stores a PayWallBillingListener as the internal-paywall listener; it does not touch
     * mPurchaseListener.
     */
    public static final void setPurchaseListenerForInternalPaywall(@Nullable PayWallBillingListener purchaseListener) {
        PaywallConfig.mPurchaseListenerForInternalPaywall = purchaseListener;
    }

    @Nullable
    public static final Function1<? super Activity, Unit> getSplashDestroyCallback() {
        return PaywallConfig.splash_destroy_callback;
    }

    public static final void setSplashDestroyCallback(@Nullable Function1<? super Activity, Unit> function1) {
        PaywallConfig.splash_destroy_callback = function1;
    }

    @Nullable
    public static final Function1<? super Activity, Unit> getDestroyCallBack() {
        return PaywallConfig.destroy_callBack;
    }

    public static final void setDestroyCallBack(@Nullable Function1<? super Activity, Unit> function1) {
        PaywallConfig.destroy_callBack = function1;
    }


    @Nullable
    public static final Function0<Unit> getLoadDataIfInternetWasGoneFromStart() {
        return PaywallConfig.load_data_if_internet_was_gone_from_start;
    }

    /**
     * Passing null drops the FcmTokenStore default, after which the getter returns null.
     */
    public static final void setLoadDataIfInternetWasGoneFromStart(@Nullable Function0<Unit> function0) {
        PaywallConfig.load_data_if_internet_was_gone_from_start = function0;
    }

    @Nullable
    public static final Function1<? super Long, Unit> getNotificationCallback() {
        return PaywallConfig.notification_callback;
    }

    public static final void setNotificationCallback(@Nullable Function1<? super Long, Unit> function1) {
        // Stored as given; the Long argument is supplied by whoever invokes it.
        PaywallConfig.notification_callback = function1;
    }

    @Nullable
    public static final Function3<? super ImageView, ? super String, ? super Integer, Unit> getSliderImageLoader() {
        return PaywallConfig.slider_image_loader;
    }

    /**
     * Accepts null, so code reading getSliderImageLoader cannot rely on the non-null default
     * surviving.
     */
    public static final void setSliderImageLoader(@Nullable Function3<? super ImageView, ? super String, ? super Integer, Unit> function3) {
        PaywallConfig.slider_image_loader = function3;
    }

    @Nullable
    public static final Function3<? super ImageView, ? super String, ? super Integer, Unit> getSimpleImageLoader() {
        return PaywallConfig.simple_image_loader;
    }

    public static final void setSimpleImageLoader(@Nullable Function3<? super ImageView, ? super String, ? super Integer, Unit> function3) {
        PaywallConfig.simple_image_loader = function3;
    }

    public static final void applyFontColorNormal(@NonNull CustomTextView $this$applyFontColorNormal) {
        // Colours the view once with the current mode's normal colour; there is no null check, so
        // a null view throws NullPointerException at setTextColor.
        $this$applyFontColorNormal.setTextColor(PaywallConfig.use_dark_mode ? PaywallConfig.font_color_normal_dark : PaywallConfig.font_color_normal_light);
    }

    public static final void setFontColorNormalLight(int value) {
        PaywallConfig.font_color_normal_light = value;
    }

    public static final void setFontColorNormalDark(int value) {
        PaywallConfig.font_color_normal_dark = value;
    }

    public static final void applyFontColorOffer(@NonNull CustomTextView $this$applyFontColorOffer) {
        // Same rule as applyFontColorNormal, using the offer colour pair.
        $this$applyFontColorOffer.setTextColor(PaywallConfig.use_dark_mode ? PaywallConfig.font_color_offer_dark : PaywallConfig.font_color_offer_light);
    }

    public static final void setFontColorOfferLight(int value) {
        PaywallConfig.font_color_offer_light = value;
    }

    public static final void setFontColorOfferDark(int value) {
        PaywallConfig.font_color_offer_dark = value;
    }

    public static final void applyFontColorDefault(@NonNull AppCompatTextView $this$applyFontColorDefault) {
        // Takes an AppCompatTextView rather than a CustomTextView but picks the default colour
        // pair by the same use_dark_mode rule.
        $this$applyFontColorDefault.setTextColor(PaywallConfig.use_dark_mode ? PaywallConfig.font_color_default_dark : PaywallConfig.font_color_default_light);
    }

    public static final void setFontColorDefaultLight(int value) {
        PaywallConfig.font_color_default_light = value;
    }

    public static final void setFontColorDefaultDark(int value) {
        PaywallConfig.font_color_default_dark = value;
    }

    @Nullable
    public static final String getDiamondPos() {
        return PaywallConfig.diamond_pos;
    }

    public static final void setDiamondPos(@Nullable String value) {
        PaywallConfig.diamond_pos = value;
    }

    @Nullable
    public static final String getJsonSliderData() {
        return PaywallConfig.jsonSlider_data;
    }

    public static final void setJsonSliderData(@Nullable String value) {
        PaywallConfig.jsonSlider_data = value;
    }

    @Nullable
    public static final String getJsonSubscriptionPlan() {
        return PaywallConfig.jsonSubscription_plan;
    }

    public static final void setJsonSubscriptionPlan(@Nullable String value) {
        PaywallConfig.jsonSubscription_plan = value;
    }

    @Nullable
    public static final String getLaunchFrom() {
        return PaywallConfig.launch_from;
    }

    public static final void setLaunchFrom(@Nullable final String value) {
        // Null is accepted even though the field starts as "", so getLaunchFrom's nullable result
        // is real.
        PaywallConfig.launch_from = value;
    }

    public static final boolean isFinishOnCancel() {
        return PaywallConfig.finish_on_cancel;
    }

    public static final void setFinishOnCancel(boolean z) {
        PaywallConfig.finish_on_cancel = z;
    }

    public static final void setEventListener(@Nullable EventListener listener) {
        // Acts as the on/off switch for trackEvent: setting null stops all event logging.
        PaywallConfig.event_listener = listener;
    }

    /**
     * Logs a paywall event; only done while an event listener is set.
     */
    public static final void trackEvent(@NonNull String eventName, @NonNull String paramName, @NonNull String paramValue, @Nullable String productId) {
        // Holds the name passed first to AppAnalytics.logEvent: first a short infix, then the full
        // joined name.
        String concat3WithUnderscores;
        NullChecks.checkNotNullParameter(eventName, "eventName");
        NullChecks.checkNotNullParameter(paramName, "paramName");
        NullChecks.checkNotNullParameter(paramValue, "paramValue");
        if (PaywallConfig.event_listener != null) {
            // Load events go to FirebaseHelper instead of AppAnalytics, and AdManager.initialize
            // runs before each one; matchesText gets false here, whereas the other branches pass
            // true.
            if (StringUtils.matchesText(paramName, "load", false)) {
                // Passed as the last argument of FirebaseHelper.logEvent to flag plan-count
                // events; the argument before it is always false here.
                boolean isPlansCount = StringUtils.matchesText(eventName, "plans_count", false);
                AdManager.initialize();
                FirebaseHelper.logEvent(eventName, paramName, paramValue, false, isPlansCount);
            } else if (StringUtils.matchesText(paramName, "closed", true) || StringUtils.matchesText(paramName, "opened", true)) {
                // Example: eventName "paywall", paramName "opened", paramValue "home" gives
                // "paywall_o_from_home"; with "closed" it gives "paywall_c_from_home".
                concat3WithUnderscores = eventName + "_" + (StringUtils.matchesText(paramName, "opened", true) ? "o" : "c") + "_from_" + paramValue;
                // When paramName also matches fail or success, the third logEvent argument is
                // rebuilt as in the last branch; otherwise the original eventName is passed.
                if (StringUtils.matchesText(paramName, "fail", true)) {
                    eventName = StringConcat.concat3Plain(paramName, "_", productId);
                } else if (StringUtils.matchesText(paramName, "success", true)) {
                    eventName = StringConcat.concat3Plain(eventName, "_", paramName);
                }
                // Arguments are the built name, the raw paramName and the possibly rewritten
                // eventName.
                AppAnalytics.logEvent(concat3WithUnderscores, paramName, eventName);
            } else {
                // The infix comes from the first of success, dismiss, fail, click and button that
                // paramName matches, so this order decides ties; any other paramName gets a bare
                // "_".
                if (StringUtils.matchesText(paramName, "success", true)) {
                    concat3WithUnderscores = "_s_";
                } else if (StringUtils.matchesText(paramName, "dismiss", true)) {
                    concat3WithUnderscores = "_d_";
                } else if (StringUtils.matchesText(paramName, "fail", true)) {
                    concat3WithUnderscores = "_f_";
                } else if (StringUtils.matchesText(paramName, "click", true)) {
                    concat3WithUnderscores = "_c_";
                } else if (StringUtils.matchesText(paramName, "button", true)) {
                    concat3WithUnderscores = "_b_";
                } else {
                    concat3WithUnderscores = "_";
                }
                // Example: eventName "plan", paramName "click", paramValue "monthly" gives
                // "plan_c_monthly"; an unmatched paramName gives "plan_monthly".
                concat3WithUnderscores = StringConcat.concat3Plain(eventName, concat3WithUnderscores, paramValue);
                // For failures the third argument becomes paramName, "_" and productId, so "fail"
                // with "sku1" gives "fail_sku1"; for successes it becomes eventName plus
                // "_success", such as "plan_success".
                if (StringUtils.matchesText(paramName, "fail", true)) {
                    eventName = StringConcat.concat3Plain(paramName, "_", productId);
                } else if (StringUtils.matchesText(paramName, "success", true)) {
                    eventName = StringConcat.concat3Plain(eventName, "_", paramName);
                }
                AppAnalytics.logEvent(concat3WithUnderscores, paramName, eventName);
            }
        }
    }

    /**
     * Returns the string itself, or "" when it is null, blank or the text "null".
     */
    public static String blankToEmpty(@Nullable final String $this$blankToEmpty) {
        // The whole test is left to isNotBlank, so "  null " also yields "".
        if (!PaywallConfig.isNotBlank($this$blankToEmpty)) {
            return "";
        }
        return $this$blankToEmpty;
    }

    /**
     * True when the string is not null and, once trimmed, neither empty nor the text "null".
     */
    public static final boolean isNotBlank(@Nullable final String $this$isNotBlank) {
        // A null string goes straight to the final false.
        if ($this$isNotBlank != null) {
            // Two-pointer trim: start moves right past characters whose code is at most 32; once b
            // is set by the first other character, end moves left in the same way until it reaches
            // a non-trimmable character.
            int end = $this$isNotBlank.length() - 1;
            boolean b = false;
            int start = 0;
            // If every character can be trimmed, start passes end and the slice is empty; for "  "
            // the loop ends with start 2 and end 1. For " ab " it ends with start 1 and end 2,
            // leaving "ab".
            while (start <= end) {
                final char char1 = $this$isNotBlank.charAt(!b ? start : end);
                final boolean b2 = NullChecks.compare(char1, 32) <= 0;
                if (!b) {
                    if (!b2) {
                        b = true;
                    }
                    else {
                        ++start;
                    }
                }
                else {
                    if (!b2) {
                        break;
                    }
                    --end;
                }
            }
            // Rejects text that trims to exactly "null", so " null " gives false here before the
            // emptiness test.
            if (!NullChecks.areEqual($this$isNotBlank.subSequence(start, end + 1).toString(), (Object)"null")) {
                // A second pass repeats the same trim from fresh indices, this time to test for
                // emptiness; an all-whitespace string fails at the length check below.
                int n2 = $this$isNotBlank.length() - 1;
                b = false;
                int start2 = 0;
                while (start2 <= n2) {
                    final char char2 = $this$isNotBlank.charAt(!b ? start2 : n2);
                    final boolean b3 = NullChecks.compare(char2, 32) <= 0;
                    if (!b) {
                        if (!b3) {
                            b = true;
                        }
                        else {
                            ++start2;
                        }
                    }
                    else {
                        if (!b3) {
                            break;
                        }
                        --n2;
                    }
                }
                if ($this$isNotBlank.subSequence(start2, n2 + 1).toString().length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }


    public static final DelayedRunner getInfiniteTimer(ViewPager2 viewPager2) {
        // Reads the view tag stored under R.id.infinite_timer; if the tag is absent or holds
        // another type, the result is null rather than a ClassCastException.
        Object tag = viewPager2.getTag(R.id.infinite_timer);
        if (!(tag instanceof DelayedRunner)) {
            tag = null;
        }
        return (DelayedRunner) tag;
    }

}
