/*
 * Binds a list row that holds an ad FrameLayout and a divider under a ConstraintLayout root.
 * inflate builds layout_native_ads for a RecyclerView without attaching it and requires the
 * fl_list_ads and view_divider children. If one is absent, it throws a NullPointerException that
 * names the first one missing. Each view is exposed under two field names.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class NativeAdsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    /**
     * Same FrameLayout as adContainer; the constructor assigns both from one argument.
     */
    public final FrameLayout flListAds;

    /**
     * viewDivider and divider below always hold the same view.
     */
    public final View viewDivider;

    public final View divider;

    public NativeAdsItemBinding(
            ConstraintLayout rootView,
            FrameLayout adContainer,
            View divider
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.flListAds = adContainer;
        this.viewDivider = divider;
        this.divider = divider;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NativeAdsItemBinding inflate(
            LayoutInflater inflater,
            RecyclerView parent
    ) {
        // With attachToRoot false, the parent only supplies layout params, and the RecyclerView
        // adds the row itself later.
        View root = inflater.inflate(R.layout.layout_native_ads, parent, false);
        int id;
        missingId:
        {
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(root, R.id.fl_list_ads);
            if (adContainer == null) {
                id = R.id.fl_list_ads;
                break missingId;
            }

            // There is no cast, so any view class under view_divider is accepted; only its absence
            // fails.
            View divider = ViewFinder.findChildViewById(root, R.id.view_divider);
            if (divider == null) {
                id = R.id.view_divider;
                break missingId;
            }

            return new NativeAdsItemBinding((ConstraintLayout) root, adContainer, divider);
        }
        // id comes from whichever check broke out, and fl_list_ads is checked first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
