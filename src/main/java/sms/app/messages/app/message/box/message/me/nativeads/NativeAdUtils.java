/*
 * Fills the views of a native ad layout from a loaded NativeAd and can attach a paid-event
 * listener to an ad. populateNativeAdView takes the NativeAdView held by the given NativeAdLayout
 * and copies the text assets into their matching views. It hides or shows the optional star
 * rating, price, icon and advertiser views depending on whether the ad supplies them. When a media
 * view is registered, it loads the ad's main image into the layout's blur image view through
 * Glide. It binds the ad to the view with setNativeAd only at the end, after every asset view has
 * been written.
 */
package sms.app.messages.app.message.box.message.me.nativeads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.utils.Ads_lib_commonKt;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.scheduling2.TaskDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdUtils {
    public static boolean enabled = false;

    /**
     * Sets a TaskDispatcher, built from the event name, activity, ad ID and the fixed code 13, as
     * the ad's paid-event listener; the activity, event name and ad ID are null-checked, but the
     * ad itself is not.
     */
    public static final void setPaidEventListener(Activity activity, String eventName, NativeAd ad, String adID) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(adID, "adID");
        ad.setOnPaidEventListener(new TaskDispatcher(eventName, activity, adID, 13));
    }

    /**
     * Does nothing when the layout holds no main NativeAdView. Each asset is written only when
     * both the ad's value and its registered view are non-null, so a missing headline, store, call
     * to action or body leaves that view showing whatever text it already had.
     */
    public static final void populateNativeAdView(
            Activity activity, NativeAd nativeAd, NativeAdLayout view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        Intrinsics.checkNotNullParameter(view, "view");
        NativeAdView mainNativeAdView = view.getMainNativeAdView();
        if (mainNativeAdView != null) {
            if (nativeAd.getHeadline() != null) {
                // Registered views are cast directly, so a headline view that is not a TextView
                // fails here with a ClassCastException; the same applies to each later cast.
                TextView textView = (TextView) mainNativeAdView.getHeadlineView();
                if (textView != null) {
                    textView.setText(nativeAd.getHeadline());
                }
            }
            if (nativeAd.getStore() != null) {
                TextView textView2 = (TextView) mainNativeAdView.getStoreView();
                if (textView2 != null) {
                    textView2.setText(nativeAd.getStore());
                }
            }
            if (nativeAd.getCallToAction() != null) {
                TextView callToActionView = (TextView) mainNativeAdView.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setText(nativeAd.getCallToAction());
                }
            }
            if (nativeAd.getBody() != null) {
                TextView bodyView = (TextView) mainNativeAdView.getBodyView();
                if (bodyView != null) {
                    bodyView.setText(nativeAd.getBody());
                }
            }
            // With no rating the view is hidden; otherwise the rating is passed as text into the
            // ads_lib_rate format string, so a rating of 4.5 is passed as "4.5". The view is then
            // shown explicitly, because an earlier call on the same layout may have hidden it.
            if (nativeAd.getStarRating() == null) {
                View starRatingView = mainNativeAdView.getStarRatingView();
                if (starRatingView != null) {
                    Ads_lib_commonKt.hideView(starRatingView);
                }
            } else {
                TextView textView3 = (TextView) mainNativeAdView.getStarRatingView();
                if (textView3 != null) {
                    textView3.setText(activity.getResources().getString(R.string.ads_lib_rate, String.valueOf(nativeAd.getStarRating())));
                }
                View starRatingView2 = mainNativeAdView.getStarRatingView();
                if (starRatingView2 != null) {
                    Ads_lib_commonKt.showView(starRatingView2);
                }
            }
            // Price follows the same pattern as the rating: it is hidden when absent, and set and
            // shown again when present.
            if (nativeAd.getPrice() == null) {
                View priceView = mainNativeAdView.getPriceView();
                if (priceView != null) {
                    Ads_lib_commonKt.hideView(priceView);
                }
            } else {
                TextView textView4 = (TextView) mainNativeAdView.getPriceView();
                if (textView4 != null) {
                    textView4.setText(nativeAd.getPrice());
                }
                View priceView2 = mainNativeAdView.getPriceView();
                if (priceView2 != null) {
                    Ads_lib_commonKt.showView(priceView2);
                }
            }
                    com.google.android.gms.ads.nativead.NativeAd.Image icon = nativeAd.getIcon();
            // A missing icon makes the icon view INVISIBLE, which keeps its space in the layout,
            // rather than going through hideView.
            if (icon == null) {
                Log.w("Icon", "populateNativeAdView:  icon is null");
                View iconView = mainNativeAdView.getIconView();
                if (iconView != null) {
                    iconView.setVisibility(View.INVISIBLE);
                }
            } else {
                Log.w("Icon", "populateNativeAdView:  icon is not null " + icon);
                ImageView imageView = (ImageView) mainNativeAdView.getIconView();
                if (imageView != null) {
                    imageView.setImageDrawable(icon.getDrawable());
                }
                ImageView imageView2 = (ImageView) mainNativeAdView.getIconView();
                if (imageView2 != null) {
                    // FIT_CENTER scales the icon to fit inside the view while keeping its aspect
                    // ratio.
                    imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                View iconView2 = mainNativeAdView.getIconView();
                if (iconView2 != null) {
                    Ads_lib_commonKt.showView(iconView2);
                }
            }
            // A missing advertiser is also made INVISIBLE so it keeps its space, while a present
            // one is set and shown.
            if (nativeAd.getAdvertiser() == null) {
                View advertiserView = mainNativeAdView.getAdvertiserView();
                if (advertiserView != null) {
                    advertiserView.setVisibility(View.INVISIBLE);
                }
            } else {
                TextView textView5 = (TextView) mainNativeAdView.getAdvertiserView();
                if (textView5 != null) {
                    textView5.setText(nativeAd.getAdvertiser());
                }
                View advertiserView2 = mainNativeAdView.getAdvertiserView();
                if (advertiserView2 != null) {
                    Ads_lib_commonKt.showView(advertiserView2);
                }
            }
            // This runs only when the NativeAdView has a registered MediaView; the media view that
            // is shown and the blur view that is hidden are both read from the layout.
            if (mainNativeAdView.getMediaView() != null) {
                MediaView mediaView = mainNativeAdView.getMediaView();
                if (mediaView != null) {
                    mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                MediaView mediaView2 = view.getMediaView();
                if (mediaView2 != null) {
                    Ads_lib_commonKt.showView(mediaView2);
                }
                ImageView blurImageView = view.getBlurImageView();
                if (blurImageView != null) {
                    Ads_lib_commonKt.hideView(blurImageView);
                }
                ImageView blurImageView2 = view.getBlurImageView();
                // The main image is loaded only while the blur view has no drawable, so repeated
                // calls on the same layout do not reload it; with no blur view, media content or
                // main image, it stays empty.
                if ((blurImageView2 == null ? null : blurImageView2.getDrawable()) == null) {
                    ImageView blurImageView3 = view.getBlurImageView();
                    if (blurImageView3 != null) {
                        MediaContent mediaContent = nativeAd.getMediaContent();
                        if (mediaContent != null) {
                            Drawable mainImage = mediaContent.getMainImage();
                            if (mainImage != null) {
                                // Load the ad's main image into the background image view
                                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(activity.getApplicationContext()).as(Drawable.class).load(mainImage);
                                // A cross-fade is applied before the image lands in the blur view.
                                RequestBuilder<Drawable> transformedRequest = drawableRequestBuilder.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()));
                                // The request is tied to the application context, so Glide does
                                // not cancel it with the activity's lifecycle; the result goes to
                                // a FadeInImageTarget that wraps the blur view.
                                transformedRequest.into(new FadeInImageTarget(blurImageView3));
                            }
                        }
                    }
                }
            }
            // A new AdChoicesView is created on every call when the ad carries AdChoices info;
            // when it does not, any AdChoicesView set earlier is left in place.
            if (nativeAd.getAdChoicesInfo() != null) {
                AdChoicesView adChoicesView = new AdChoicesView(mainNativeAdView.getContext());
                mainNativeAdView.setAdChoicesView(adChoicesView);
            }
            mainNativeAdView.setNativeAd(nativeAd);
        }
    }
}
