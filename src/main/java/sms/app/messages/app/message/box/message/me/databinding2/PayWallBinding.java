/*
 * Holds direct references to every view of one paywall screen so callers can use them without
 * looking each one up by id. An instance is built once from views that are already inflated. Every
 * reference is final, and both root accessors return the same constraint layout. The billing and
 * page-change listeners in this document reach the view pager and the indicator through the
 * activity's copy of this binding.
 */
package sms.app.messages.app.message.box.message.me.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.customview.JustifiedTextView;
import com.zhpan.indicator.IndicatorView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so getRoot is the view to attach to the screen; all other fields are
 * plain references that never change after construction.
 */
public final class PayWallBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot and getRootView, which both return this same
     * object.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout bottomLayout;

    public final LinearLayoutCompat buttonLayout;

    public final AppCompatImageView closeButton;

    public final ProgressBar progressBar;

    public final RecyclerView sliderRecycler;

    public final RecyclerView planRecycler;

    public final LinearLayoutCompat planLayout;

    public final CustomTextView subTitleText;

    public final CustomTextView titleText;

    public final CustomTextView purchaseButtonText;

    public final JustifiedTextView privacyText;

    public final CustomTextView restoreText;

    public final CustomTextView termsText;

    public final ConstraintLayout pageLayout;

    /**
     * Moved by the page-change listener while the pager scrolls, using each slide's indicator
     * position and the scroll offset.
     */
    public final IndicatorView indicatorView;

    public final AppCompatImageView iconImage;

    public final CustomTextView trialText;

    public final CustomTextView priceText;

    public final CustomTextView footerText;

    public final ConstraintLayout loadingLayout;

    public final AppCompatImageView noInternetImage;

    public final ConstraintLayout noInternetLayout;

    public final CustomTextView noInternetText;

    public final AppCompatImageView backButton;

    public final ConstraintLayout topLayout;

    /**
     * The billing listener cancels or restarts this pager's auto-scroll timer, and the page-change
     * listener turns its swipe input on or off.
     */
    public final ViewPager2 viewPager;

    public final AppCompatImageView backgroundImage;

    /**
     * Arguments come in a different order from the field declarations, and many share a type. A
     * caller must match each argument to its position in this list: swapping two CustomTextView or
     * ConstraintLayout arguments still compiles but wires the wrong view.
     */
    public PayWallBinding(ConstraintLayout rootView, CustomTextView subTitleText, AppCompatImageView closeButton,
            AppCompatImageView iconImage, AppCompatImageView noInternetImage, IndicatorView indicatorView,
            AppCompatImageView backButton, ConstraintLayout pageLayout, LinearLayoutCompat buttonLayout,
            LinearLayoutCompat planLayout, LinearLayout bottomLayout, AppCompatImageView backgroundImage,
            ConstraintLayout loadingLayout, ConstraintLayout noInternetLayout, CustomTextView titleText,
            ProgressBar progressBar, ConstraintLayout topLayout, RecyclerView sliderRecycler,
            RecyclerView planRecycler, CustomTextView purchaseButtonText, CustomTextView restoreText,
            JustifiedTextView privacyText, CustomTextView termsText, CustomTextView trialText,
            CustomTextView priceText, CustomTextView footerText, CustomTextView noInternetText,
            ViewPager2 viewPager) {
        // Each argument is stored as given, with no null check, so a missing view only shows up
        // when a caller later uses that field.
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.buttonLayout = buttonLayout;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.sliderRecycler = sliderRecycler;
        this.planRecycler = planRecycler;
        this.planLayout = planLayout;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.purchaseButtonText = purchaseButtonText;
        this.privacyText = privacyText;
        this.restoreText = restoreText;
        this.termsText = termsText;
        this.pageLayout = pageLayout;
        this.indicatorView = indicatorView;
        this.iconImage = iconImage;
        this.trialText = trialText;
        this.priceText = priceText;
        this.footerText = footerText;
        this.loadingLayout = loadingLayout;
        this.noInternetImage = noInternetImage;
        this.noInternetLayout = noInternetLayout;
        this.noInternetText = noInternetText;
        this.backButton = backButton;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, narrowing the plain View type that
     * the interface declares.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as a plain View.
     */
    public final View getRootView() {
        return rootView;
    }
}
