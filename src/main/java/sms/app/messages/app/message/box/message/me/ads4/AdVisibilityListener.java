/*
 * Turns ad lifecycle callbacks into UI changes, with kind choosing both the target's type and the
 * action. For kind 0, adFinished, adException and adFailed close the app-open activity. For the
 * other kinds, adFailed and adLoaded first call the superclass and then show or hide the ad
 * container held in the target's view binding. Each write is skipped when the view already has the
 * wanted visibility. Where the binding has a divider, it is hidden on both success and failure.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.view.View;

import com.selrabex.common.utilities.ads.activity.AppOpenActivity;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.navdrawer.AdListViewHolder;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduledAdViewHolder;
import sms.app.messages.app.message.box.message.me.selection.ConversationAdViewHolder;
import sms.app.messages.app.message.box.message.me.starred.AdViewHolder;

/**
 * Which type target is depends on kind: 0 is an AppOpenActivity, 1 an ScheduledAdViewHolder, 2 an
 * AdListViewHolder, 3 an ConversationAdViewHolder, and any other value an AdViewHolder. If target is any other
 * type, the first cast throws ClassCastException.
 */
public final class AdVisibilityListener extends AdFinishListener {
    /**
     * Set once in the constructor and read by every callback, so changing it would send later
     * callbacks to a different branch and cast.
     */
    public final int kind;
    public final Object target;

    public AdVisibilityListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void adException() {
        switch (this.kind) {
            // Kind 0 finishes the activity instead of calling the superclass, so the superclass's
            // own exception handling never runs for it.
            case 0:
                ((AppOpenActivity) this.target).finish();
                return;
            default:
                super.adException();
                return;
        }
    }

    @Override
    public final void adFailed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // As in adException, kind 0 closes the activity and skips the superclass.
            case 0:
                ((AppOpenActivity) obj).finish();
                return;
            case 1: {
                // The superclass runs before any view is touched, so the view-holder branches
                // still report the failure upward even if a later cast or binding lookup throws.
                super.adFailed();
                ScheduledAdViewHolder listFragment = (ScheduledAdViewHolder) obj;
                View view = listFragment.getBinding().adContainer;
                NullChecks.checkNotNullParameter(view, "flListAds");
                // 8 is View.GONE, which removes the container from layout rather than only making
                // it invisible.
                if (view.getVisibility() != 8) {
                    view.setVisibility(8);
                }
                // The divider is hidden too, so no separator line is left where the ad was.
                View view2 = listFragment.getBinding().divider;
                NullChecks.checkNotNullParameter(view2, "viewDivider");
                if (view2.getVisibility() != 8) {
                    view2.setVisibility(8);
                    return;
                }
                return;
            }
            case 2: {
                super.adFailed();
                // The AdListViewHolder binding is used only for flListAds, so this branch touches
                // one view and no divider.
                View view = ((AdListViewHolder) obj).getBinding().flListAds;
                NullChecks.checkNotNullParameter(view, "flListAds");
                if (view.getVisibility() != 8) {
                    view.setVisibility(8);
                    return;
                }
                return;
            }
            case 3: {
                super.adFailed();
                ConversationAdViewHolder listPage = (ConversationAdViewHolder) obj;
                View view3 = listPage.getBinding().adContainer;
                NullChecks.checkNotNullParameter(view3, "flListAds");
                if (view3.getVisibility() != 8) {
                    view3.setVisibility(8);
                }
                View view4 = listPage.getBinding().divider;
                NullChecks.checkNotNullParameter(view4, "viewDivider");
                if (view4.getVisibility() != 8) {
                    view4.setVisibility(8);
                    return;
                }
                return;
            }
            // Every kind other than 0 to 3 lands here, so those kinds may only be used with an
            // AdViewHolder target.
            default: {
                // The cast comes after super.adFailed(), so a wrongly typed target still lets the
                // superclass run before the ClassCastException.
                super.adFailed();
                AdViewHolder listPanel = (AdViewHolder) obj;
                View view5 = listPanel.getBinding().adContainer;
                NullChecks.checkNotNullParameter(view5, "flListAds");
                if (view5.getVisibility() != 8) {
                    view5.setVisibility(8);
                }
                View view6 = listPanel.getBinding().divider;
                NullChecks.checkNotNullParameter(view6, "viewDivider");
                if (view6.getVisibility() != 8) {
                    view6.setVisibility(8);
                    return;
                }
                return;
            }
        }
    }

    @Override // com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
    public final void adFinished() {
        switch (this.kind) {
            case 0:
                ((AppOpenActivity) this.target).finish();
                return;
            default:
                super.adFinished();
                return;
        }
    }

    @Override
    public final void adLoaded() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1: {
                super.adLoaded();
                ScheduledAdViewHolder listFragment = (ScheduledAdViewHolder) obj;
                View view = listFragment.getBinding().adContainer;
                NullChecks.checkNotNullParameter(view, "flListAds");
                // 0 is View.VISIBLE, so a loaded ad brings the container back even if an earlier
                // adFailed set it to GONE.
                if (view.getVisibility() != 0) {
                    view.setVisibility(0);
                }
                View view2 = listFragment.getBinding().divider;
                NullChecks.checkNotNullParameter(view2, "viewDivider");
                // Even on success the divider is set to GONE, so after either callback it ends up
                // hidden.
                if (view2.getVisibility() != 8) {
                    view2.setVisibility(8);
                    return;
                }
                return;
            }
            case 2: {
                super.adLoaded();
                View view = ((AdListViewHolder) obj).getBinding().flListAds;
                NullChecks.checkNotNullParameter(view, "flListAds");
                if (view.getVisibility() != 0) {
                    view.setVisibility(0);
                    return;
                }
                return;
            }
            case 3: {
                super.adLoaded();
                ConversationAdViewHolder listPage = (ConversationAdViewHolder) obj;
                View view3 = listPage.getBinding().adContainer;
                NullChecks.checkNotNullParameter(view3, "flListAds");
                if (view3.getVisibility() != 0) {
                    view3.setVisibility(0);
                }
                View view4 = listPage.getBinding().divider;
                NullChecks.checkNotNullParameter(view4, "viewDivider");
                if (view4.getVisibility() != 8) {
                    view4.setVisibility(8);
                    return;
                }
                return;
            }
            // Only kind 4 reaches the AdViewHolder here, unlike adFailed, where any kind from 4
            // upward or below 0 does.
            case 4: {
                super.adLoaded();
                AdViewHolder listPanel = (AdViewHolder) obj;
                View view5 = listPanel.getBinding().adContainer;
                NullChecks.checkNotNullParameter(view5, "flListAds");
                if (view5.getVisibility() != 0) {
                    view5.setVisibility(0);
                }
                View view6 = listPanel.getBinding().divider;
                NullChecks.checkNotNullParameter(view6, "viewDivider");
                if (view6.getVisibility() != 8) {
                    view6.setVisibility(8);
                    return;
                }
                return;
            }
            // Kind 0, and any kind other than 1 to 4, only calls the superclass here, so the
            // target is never cast and can be of any type.
            default:
                super.adLoaded();
                return;
        }
    }
}
