/*
 * Gathers paywall settings through setters: texts, light and dark colours, drawable IDs, JSON
 * strings, callbacks and image loaders. launch then checks them, fills in dark defaults and copies
 * each into the static PaywallConfig before starting PayWallActivity. Setters only assign fields,
 * so they may be called in any order, but every required value must be set before launch or it
 * throws IllegalArgumentException. An unset int is 0 and an unset string is empty, and launch uses
 * that to tell set from unset. The methods ending in 2 forward to the plain setters and write the
 * same fields.
 */
package sms.app.messages.app.message.box.message.me.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.functions.ClickHandler;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.paywall2.EventListener;
import sms.app.messages.app.message.box.message.me.types.ComputedValue;
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;
import sms.app.messages.app.message.box.message.me.core.DefaultCallbacks;
import sms.app.messages.app.message.box.message.me.core.ActivityAction;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public final class PayWallBuilder implements Serializable {
    /**
     * Colour and drawable fields use 0 for not set. Color.TRANSPARENT is also 0, so a fully
     * transparent colour can't be told apart from an unset one and is rejected for the light
     * colours that launch checks.
     */
    private int backgroundColorDark;
    private int backgroundColorLight;
    private int backgroundImageDark;
    private int backgroundImageLight;
    private int buttonColorDark;
    private int buttonColorLight;
    private int buttonTextColorDark;
    private int buttonTextColorLight;
    /**
     * Filled from a DestroyCallback, which must therefore be a Function1 over Activity for the
     * assignment to compile; launch throws while it is still null.
     */
    private Function1<? super Activity, Unit> destroyCallBack;
    private int diamondImageDark;
    private int diamondImageLight;
    private EventListener eventListener;
    /**
     * Copied to PaywallConfig as-is; left unset it goes over as false.
     */
    private boolean finishOnCancel;
    private int fontColorDefaultDark;
    private int fontColorDefaultLight;
    /**
     * Only setLoadDataIfInternetWasGoneForStart assigns this, from a ComputedValue used as a
     * Function0; launch requires it to be non-null.
     */
    private Function0<Unit> loadDataIfInternetWasGoneForStart;
    /**
     * The Activity given to the constructor, kept as a Context and used only to build and start
     * the paywall Intent.
     */
    private final Context mContext;
    /**
     * Only the setDefaultNoInternetImage methods assign the two no-internet fields. Left at 0,
     * launch writes nothing to PaywallConfig for them.
     */
    private int noInternetImageDark;
    private int noInternetImageLight;
    private int normalFontColorDark;
    private int normalFontColorLight;
    private Function1<? super Long, Unit> notificationCallBack;
    private int offerFontColorDark;
    private int offerFontColorLight;
    private boolean setSystemFont;
    /**
     * Both image loaders take an ImageView, a String and an Integer, and are filled from
     * ActivityAction values of that shape.
     */
    private Function3<? super ImageView, ? super String, ? super Integer, Unit> simpleImageLoader;
    private int sliderDescColorDark;
    private int sliderDescColorLight;
    private Function3<? super ImageView, ? super String, ? super Integer, Unit> sliderImageLoader;
    private int sliderTitleColorDark;
    private int sliderTitleColorLight;
    private Function1<? super Activity, Unit> splashDestroyCallback;
    private int statusBarColorDark;
    private int statusBarColorLight;
    private int subTitleColorDark;
    private int subTitleColorLight;
    private int titleColorDark;
    private int titleColorLight;
    /**
     * setUseDarkMode and setUseSystemMode only ever set these to true. No shown method clears
     * them, so once set they stay true for every later launch of this builder.
     */
    private boolean useDarkMode;
    private boolean useSystemMode;
    /**
     * Strings start empty, not null, so launch can test them with length(). A setter given null
     * makes that test throw NullPointerException instead of the IllegalArgumentException.
     */
    private String tvMainTitle = "";
    private String tvSubTitle = "";
    private String subscriptionNote = "";
    private String privacyPolicyUrl = "";
    private String backgroundUrlLight = "";
    private String diamondUrlLight = "";
    private String backgroundUrlDark = "";
    private String diamondUrlDark = "";
    /**
     * launch requires this to be non-empty but does not check its content.
     */
    private String diamondPos = "";
    /**
     * Both JSON strings are only checked for being non-empty. launch does not parse them, so their
     * text goes to PaywallConfig as set.
     */
    private String jsonSubscriptionPlan = "";
    private String jsonSliderData = "";

    /**
     * Nothing is applied here; every setting stays at its default until its setter runs.
     */
    public PayWallBuilder(Activity context) {
        this.mContext = context;
    }

    // Validates the settings, copies them into PaywallConfig and opens the paywall screen
    public final void launch(String launchFrom) {
        // Each value is checked just before it is written to PaywallConfig. When a check throws,
        // the values already written stay there and the screen is not started. For example, an
        // empty subtitle throws after setMainTitle has run.
        if (this.tvMainTitle.length() == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setMainTitle()`");
        }
        PaywallConfig.setMainTitle(this.tvMainTitle);
        if (this.tvSubTitle.length() == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setSubTitle()`");
        }
        PaywallConfig.setSubTitle(this.tvSubTitle);
        if (this.subscriptionNote.length() == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setSubscriptionNote()`");
        }
        PaywallConfig.setSubscriptionNote(this.subscriptionNote);
        if (this.privacyPolicyUrl.length() == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setPrivacyPolicyUrl()`");
        }
        PaywallConfig.setPrivacyPolicyUrl(this.privacyPolicyUrl);
        if (this.diamondPos.length() == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setDiamondPos()`");
        }
        PaywallConfig.setDiamondPos(this.diamondPos);
        if (this.diamondUrlLight.length() == 0 || this.diamondImageLight == 0) {
            PaywallConfig.setDiamondUrlLight(this.diamondUrlLight);
            PaywallConfig.setDiamondImageLight(this.diamondImageLight);
        } else {
            PaywallConfig.setDiamondUrlLight("");
        }
        if (this.diamondUrlDark.length() == 0 || this.diamondImageDark == 0) {
            PaywallConfig.setDiamondUrlDark(this.diamondUrlDark);
            PaywallConfig.setDiamondImageDark(this.diamondImageDark);
        } else {
            PaywallConfig.setDiamondUrlDark("");
        }
        // If either the URL or the drawable is set, both are copied. For example, URL "" with a
        // nonzero drawable sends "" and that drawable. With neither set, only the URL is written,
        // as "", and setBackgroundImageLight is not called.
        if (this.backgroundUrlLight.length() > 0 || this.backgroundImageLight != 0) {
            PaywallConfig.setBackgroundUrlLight(this.backgroundUrlLight);
            PaywallConfig.setBackgroundImageLight(this.backgroundImageLight);
        } else {
            PaywallConfig.setBackgroundUrlLight("");
        }
        // Same rule as the light background, applied to the dark URL and drawable.
        if (this.backgroundUrlDark.length() > 0 || this.backgroundImageDark != 0) {
            PaywallConfig.setBackgroundUrlDark(this.backgroundUrlDark);
            PaywallConfig.setBackgroundImageDark(this.backgroundImageDark);
        } else {
            PaywallConfig.setBackgroundUrlDark("");
        }
        int noInternetImageLight = this.noInternetImageLight;
        if (noInternetImageLight != 0) {
            PaywallConfig.setNoInternetImageLight(noInternetImageLight);
        }
        int noInternetImageDark = this.noInternetImageDark;
        if (noInternetImageDark != 0) {
            PaywallConfig.setNoInternetImageDark(noInternetImageDark);
        }
        // Each light colour from here through buttonColorLight must be nonzero. A 0 throws
        // IllegalArgumentException with a message naming the missing setting.
        int titleColorLight = this.titleColorLight;
        if (titleColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setTitleColorLight()`");
        }
        PaywallConfig.setTitleColorLight(titleColorLight);
        int subTitleColorLight = this.subTitleColorLight;
        if (subTitleColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setSubTitleColorLight()`");
        }
        PaywallConfig.setSubTitleColorLight(subTitleColorLight);
        int statusBarColorLight = this.statusBarColorLight;
        if (statusBarColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setStatusBarColorLight()`");
        }
        PaywallConfig.setStatusBarColorLight(statusBarColorLight);
        int backgroundColorLight = this.backgroundColorLight;
        if (backgroundColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setBackgroundColorLight()`");
        }
        PaywallConfig.setBackgroundColorLight(backgroundColorLight);
        int normalFontColorLight = this.normalFontColorLight;
        if (normalFontColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `settNormalFontColorLight()`");
        }
        PaywallConfig.setFontColorNormalLight(normalFontColorLight);
        int offerFontColorLight = this.offerFontColorLight;
        if (offerFontColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setOfferFontColorLight()`");
        }
        PaywallConfig.setFontColorOfferLight(offerFontColorLight);
        int fontColorDefaultLight = this.fontColorDefaultLight;
        if (fontColorDefaultLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setFontColorDefaultLight()`");
        }
        PaywallConfig.setFontColorDefaultLight(fontColorDefaultLight);
        int sliderTitleColorLight = this.sliderTitleColorLight;
        if (sliderTitleColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setSliderTitleColorLight()`");
        }
        PaywallConfig.setSliderTitleColorLight(sliderTitleColorLight);
        int sliderDescColorLight = this.sliderDescColorLight;
        if (sliderDescColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setSliderDescColorLight()`");
        }
        PaywallConfig.setSliderDescColorLight(sliderDescColorLight);
        int buttonColorLight = this.buttonColorLight;
        if (buttonColorLight == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setButtonColorLight()`");
        }
        PaywallConfig.setButtonColorLight(buttonColorLight);
        int buttonTextColorLight = this.buttonTextColorLight;
        if (buttonTextColorLight == 0) {
            Color.parseColor("#1E3354");
        } else {
            PaywallConfig.setButtonTextColorLight(buttonTextColorLight);
        }
        // Dark colours fall back to the light ones when not set
        int titleColorDark = this.titleColorDark;
        // Each light value used as a fallback was checked nonzero above, so every dark colour
        // written below is nonzero. For example, titleColorDark 0 with titleColorLight 0xFF112233
        // sends 0xFF112233 as the dark title colour.
        if (titleColorDark == 0) {
            titleColorDark = this.titleColorLight;
        }
        PaywallConfig.setTitleColorDark(titleColorDark);
        int subTitleColorDark = this.subTitleColorDark;
        if (subTitleColorDark == 0) {
            subTitleColorDark = this.subTitleColorLight;
        }
        PaywallConfig.setSubTitleColorDark(subTitleColorDark);
        int statusBarColorDark = this.statusBarColorDark;
        if (statusBarColorDark == 0) {
            statusBarColorDark = this.statusBarColorLight;
        }
        PaywallConfig.setStatusBarColorDark(statusBarColorDark);
        int backgroundColorDark = this.backgroundColorDark;
        if (backgroundColorDark == 0) {
            backgroundColorDark = this.backgroundColorLight;
        }
        PaywallConfig.setBackgroundColorDark(backgroundColorDark);
        int normalFontColorDark = this.normalFontColorDark;
        if (normalFontColorDark == 0) {
            normalFontColorDark = this.normalFontColorLight;
        }
        PaywallConfig.setFontColorNormalDark(normalFontColorDark);
        int offerFontColorDark = this.offerFontColorDark;
        if (offerFontColorDark == 0) {
            offerFontColorDark = this.offerFontColorLight;
        }
        PaywallConfig.setFontColorOfferDark(offerFontColorDark);
        int fontColorDefaultDark = this.fontColorDefaultDark;
        if (fontColorDefaultDark == 0) {
            fontColorDefaultDark = this.fontColorDefaultLight;
        }
        PaywallConfig.setFontColorDefaultDark(fontColorDefaultDark);
        int sliderTitleColorDark = this.sliderTitleColorDark;
        if (sliderTitleColorDark == 0) {
            sliderTitleColorDark = this.sliderTitleColorLight;
        }
        PaywallConfig.setSliderTitleColorDark(sliderTitleColorDark);
        int sliderDescColorDark = this.sliderDescColorDark;
        if (sliderDescColorDark == 0) {
            sliderDescColorDark = this.sliderDescColorLight;
        }
        PaywallConfig.setSliderDescColorDark(sliderDescColorDark);
        int buttonColorDark = this.buttonColorDark;
        if (buttonColorDark == 0) {
            buttonColorDark = this.buttonColorLight;
        }
        PaywallConfig.setButtonColorDark(buttonColorDark);
        int buttonTextColorDark = this.buttonTextColorDark;
        if (buttonTextColorDark == 0) {
            buttonTextColorDark = this.buttonColorLight;
        }
        PaywallConfig.setButtonTextColorDark(buttonTextColorDark);
        // The JSON strings are checked after all colours are written, so a missing plan still
        // leaves every colour in PaywallConfig.
        if (this.jsonSubscriptionPlan.length() == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setJsonSubscriptionPlan()`");
        }
        PaywallConfig.setJsonSubscriptionPlan(this.jsonSubscriptionPlan);
        if (this.jsonSliderData.length() == 0) {
            throw new IllegalArgumentException("Cannot resolve symbol `setJsonSliderData()`");
        }
        PaywallConfig.setJsonSliderData(this.jsonSliderData);
        // The listener and the notification, destroy and splash callbacks must each be non-null,
        // or launch throws before PaywallConfig receives that one.
        EventListener eventListener = this.eventListener;
        if (eventListener == null) {
            throw new IllegalArgumentException("Cannot resolve symbol `setEventListener()`");
        }
        PaywallConfig.setEventListener(eventListener);
        Function1<? super Long, Unit> notificationCallBack = this.notificationCallBack;
        if (notificationCallBack == null) {
            throw new IllegalArgumentException("Cannot resolve symbol `setNotificationCallBack()`");
        }
        PaywallConfig.setNotificationCallback(notificationCallBack);
        Function1<? super Activity, Unit> destroyCallBack = this.destroyCallBack;
        if (destroyCallBack == null) {
            throw new IllegalArgumentException("Cannot resolve symbol `setDestroyCallBack()`");
        }
        PaywallConfig.setDestroyCallBack(destroyCallBack);
        Function1<? super Activity, Unit> splashDestroyCallback = this.splashDestroyCallback;
        if (splashDestroyCallback == null) {
            throw new IllegalArgumentException("Cannot resolve symbol `splashDestroyCallback()`");
        }
        PaywallConfig.setSplashDestroyCallback(splashDestroyCallback);
        // The four flags are copied without checks, whether or not their setters ran.
        PaywallConfig.setFinishOnCancel(this.finishOnCancel);
        PaywallConfig.setUseDarkMode(this.useDarkMode);
        PaywallConfig.setUseSystemMode(this.useSystemMode);
        PaywallConfig.setSetSystemFont(this.setSystemFont);
        // launchFrom is stored as "" when the StringUtils.trim result has no characters. Otherwise
        // the argument goes to PaywallConfig as passed, untrimmed.
        if (StringUtils.trim(launchFrom).toString().length() <= 0) {
            launchFrom = "";
        }
        PaywallConfig.setLaunchFrom(launchFrom);
        // The image loaders and the load callback are checked after launchFrom is written. A
        // missing loader therefore still leaves launchFrom and the flags in PaywallConfig.
        Function3<? super ImageView, ? super String, ? super Integer, Unit> simpleImageLoader = this.simpleImageLoader;
        if (simpleImageLoader == null) {
            throw new IllegalArgumentException("Cannot resolve symbol `setSimpleImageLoader()`");
        }
        PaywallConfig.setSimpleImageLoader(simpleImageLoader);
        Function3<? super ImageView, ? super String, ? super Integer, Unit> sliderImageLoader = this.sliderImageLoader;
        if (sliderImageLoader == null) {
            throw new IllegalArgumentException("Cannot resolve symbol `setSliderImageLoader()`");
        }
        PaywallConfig.setSliderImageLoader(sliderImageLoader);
        Function0<Unit> loadDataIfInternetWasGoneForStart = this.loadDataIfInternetWasGoneForStart;
        if (loadDataIfInternetWasGoneForStart == null) {
            throw new IllegalArgumentException("Cannot resolve symbol 'setLoadDataIfInternetWasGoneForStart'");
        }
        PaywallConfig.setLoadDataIfInternetWasGoneFromStart(loadDataIfInternetWasGoneForStart);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
        this.mContext.startActivity(new Intent(this.mContext, PayWallActivity.class).addFlags(268435456));
    }

    /**
     * Optional: at 0, launch uses backgroundColorLight for the dark background.
     */
    public final void setBackgroundColorDark(int backgroundColorDark) {
        this.backgroundColorDark = backgroundColorDark;
    }

    /**
     * launch throws while this is 0.
     */
    public final void setBackgroundColorLight(int backgroundColorLight) {
        this.backgroundColorLight = backgroundColorLight;
    }

    public final void setButtonColorDark(int buttonColorDark) {
        this.buttonColorDark = buttonColorDark;
    }

    public final void setButtonColorLight(int buttonColorLight) {
        this.buttonColorLight = buttonColorLight;
    }

    public final void setButtonTextColorDark(int buttonTextColorDark) {
        this.buttonTextColorDark = buttonTextColorDark;
    }

    public final void setButtonTextColorLight(int buttonTextColorLight) {
        this.buttonTextColorLight = buttonTextColorLight;
    }

    public final void setDefaultNoInternetImageDark() {
        // Points the dark no-internet image at the bundled ic_no_internet_available drawable.
        // Without this call, launch writes no dark no-internet image.
        this.noInternetImageDark = R.drawable.ic_no_internet_available;
    }

    public final void setDefaultNoInternetImageLight() {
        // Light counterpart of the method above, using the same drawable.
        this.noInternetImageLight = R.drawable.ic_no_internet_available;
    }

    public final void setDefaultNotificationCallBack() {
        // The only shown way to fill notificationCallBack, so launch fails with the
        // missing-callback error unless this has been called.
        this.notificationCallBack = DefaultCallbacks.NOTIFICATION_CALLBACK;
    }

    public final void setDestroyCallBack(DestroyCallback destroyCallBack) {
        // The DestroyCallback is stored directly as the Function1 over Activity that launch passes
        // to PaywallConfig.
        this.destroyCallBack = destroyCallBack;
    }

    public final void setDiamondPos(String diamondPos) {
        this.diamondPos = diamondPos;
    }

    public final void setEventListener(AdManager eventListener) {
        // An AdManager is stored as the EventListener; passing null leaves launch to throw.
        this.eventListener = eventListener;
    }

    public final void setFinishOnCancel(boolean finishOnCancel) {
        this.finishOnCancel = finishOnCancel;
    }

    public final void setFontColorDefaultDark(int fontColorDefaultDark) {
        this.fontColorDefaultDark = fontColorDefaultDark;
    }

    public final void setFontColorDefaultLight(int fontColorDefaultLight) {
        this.fontColorDefaultLight = fontColorDefaultLight;
    }

    public final void setJsonSliderData(String jsonSliderData) {
        this.jsonSliderData = jsonSliderData;
    }

    public final void setJsonSubscriptionPlan(String jsonSubscriptionPlan) {
        this.jsonSubscriptionPlan = jsonSubscriptionPlan;
    }

    public final void setLoadDataIfInternetWasGoneForStart(ComputedValue loadDataIfInternetWasGoneForStart) {
        // A ComputedValue is stored as the Function0 that launch needs; null makes launch throw.
        this.loadDataIfInternetWasGoneForStart = loadDataIfInternetWasGoneForStart;
    }

    public final void setNormalFontColorDark(int normalFontColorDark) {
        this.normalFontColorDark = normalFontColorDark;
    }

    /**
     * launch throws while this is 0, and there is no forwarding alias for it.
     */
    public final void setNormalFontColorLight(int normalFontColorLight) {
        this.normalFontColorLight = normalFontColorLight;
    }

    public final void setOfferFontColorDark(int offerFontColorDark) {
        this.offerFontColorDark = offerFontColorDark;
    }

    public final void setOfferFontColorLight(int offerFontColorLight) {
        this.offerFontColorLight = offerFontColorLight;
    }

    /**
     * Only emptiness is checked in launch; the text is not validated as a URL.
     */
    public final void setPrivacyPolicyUrl(String url) {
        this.privacyPolicyUrl = url;
    }

    public final void setSimpleImageLoader(ActivityAction simpleImageLoader) {
        // Stored as the simple-image Function3; launch throws while it is null.
        this.simpleImageLoader = simpleImageLoader;
    }

    public final void setSliderDescColorDark(int sliderDescColorDark) {
        this.sliderDescColorDark = sliderDescColorDark;
    }

    public final void setSliderDescColorLight(int sliderDescColorLight) {
        this.sliderDescColorLight = sliderDescColorLight;
    }

    public final void setSliderImageLoader(ActivityAction sliderImageLoader) {
        // Stored as the slider-image Function3, with the same null rule as the simple loader.
        this.sliderImageLoader = sliderImageLoader;
    }

    public final void setSliderTitleColorDark(int sliderTitleColorDark) {
        this.sliderTitleColorDark = sliderTitleColorDark;
    }

    public final void setSliderTitleColorLight(int sliderTitleColorLight) {
        this.sliderTitleColorLight = sliderTitleColorLight;
    }

    public final void setSplashDestroyCallback(ClickHandler splashDestroyCallback) {
        // The cast to Function1 is checked at run time, so a ClickHandler that does not implement
        // Function1 throws ClassCastException here. Its Activity and Unit type arguments are not
        // verified.
        this.splashDestroyCallback = (Function1) splashDestroyCallback;
    }

    public final void setStatusBarColorDark(int statusBarColorDark) {
        this.statusBarColorDark = statusBarColorDark;
    }

    public final void setStatusBarColorLight(int statusBarColorLight) {
        this.statusBarColorLight = statusBarColorLight;
    }

    public final void setSubTitleColorDark(int subTitleColorDark) {
        this.subTitleColorDark = subTitleColorDark;
    }

    public final void setSubTitleColorLight(int subTitleColorLight) {
        this.subTitleColorLight = subTitleColorLight;
    }

    public final void setSubscriptionNote(String subscriptionNote) {
        this.subscriptionNote = subscriptionNote;
    }

    public final void setTitleColorDark(int titleColorDark) {
        this.titleColorDark = titleColorDark;
    }

    public final void setTitleColorLight(int titleColorLight) {
        this.titleColorLight = titleColorLight;
    }

    /**
     * launch requires a non-empty title. Null here makes launch throw NullPointerException at its
     * length() check.
     */
    public final void setTvMainTitle(String tvMainTitle) {
        this.tvMainTitle = tvMainTitle;
    }

    /**
     * Same rule as the main title: empty throws IllegalArgumentException and null throws
     * NullPointerException in launch.
     */
    public final void setTvSubTitle(String tvSubTitle) {
        this.tvSubTitle = tvSubTitle;
    }

    public final void setUseDarkMode() {
        this.useDarkMode = true;
    }

    public final void setUseSystemMode() {
        this.useSystemMode = true;
    }

    // The same setters under the second names the paywall launcher calls.
    public final void setSubscriptionNote2(String value) {
        // Delegating keeps each alias writing the same field as its main setter. No alias exists
        // for setTvMainTitle, setTvSubTitle, setNormalFontColorLight,
        // setDefaultNotificationCallBack, setSplashDestroyCallback or
        // setLoadDataIfInternetWasGoneForStart, so those must still be called directly before
        // launch.
        setSubscriptionNote(value);
    }

    public final void setPrivacyPolicyUrl2(String value) {
        setPrivacyPolicyUrl(value);
    }

    public final void setDiamondPos2(String value) {
        setDiamondPos(value);
    }

    public final void setTitleColorLight2(int value) {
        setTitleColorLight(value);
    }

    public final void setSubTitleColorLight2(int value) {
        setSubTitleColorLight(value);
    }

    public final void setOfferFontColorLight2(int value) {
        setOfferFontColorLight(value);
    }

    public final void setStatusBarColorLight2(int value) {
        setStatusBarColorLight(value);
    }

    public final void setBackgroundColorLight2(int value) {
        setBackgroundColorLight(value);
    }

    public final void setFontColorDefaultLight2(int value) {
        setFontColorDefaultLight(value);
    }

    public final void setSliderTitleColorLight2(int value) {
        setSliderTitleColorLight(value);
    }

    public final void setSliderDescColorLight2(int value) {
        setSliderDescColorLight(value);
    }

    public final void setButtonColorLight2(int value) {
        setButtonColorLight(value);
    }

    public final void setJsonSubscriptionPlan2(String value) {
        setJsonSubscriptionPlan(value);
    }

    public final void setJsonSliderData2(String value) {
        setJsonSliderData(value);
    }

    public final void setEventListener2(AdManager value) {
        setEventListener(value);
    }

    public final void setDestroyCallBack2(DestroyCallback value) {
        setDestroyCallBack(value);
    }

    public final void setSimpleImageLoader2(ActivityAction value) {
        setSimpleImageLoader(value);
    }

    public final void setSliderImageLoader2(ActivityAction value) {
        setSliderImageLoader(value);
    }
}
