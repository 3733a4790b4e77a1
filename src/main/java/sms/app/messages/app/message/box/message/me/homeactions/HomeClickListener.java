/*
 * One click listener class serving many home-screen views; kind, fixed at construction, selects
 * the action in onClick. Kind 0 scrolls the list back to the top. Kinds 1 and 2 open the game
 * zone. Kinds 5 and 6 log an event, show the paywall, close the drawer and set a slide transition.
 * Kinds 3, 4 and 7 to 18 each call a matching static HomeActivity helper, and any other value goes
 * to onHomeClickDefault.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Meaningful values are 0 to 18. Pairs 1/2 and 5/6 have identical behaviour, so distinct kinds
     * do not always mean distinct actions.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = HomeActivity.MAX_SOMETHING;
                // The null check throws NullPointerException if the listener was built with a null
                // activity. "this$0" is only the label in the message.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Scroll-to-top: log first, then extend headerView, hide ivScrollUp (8 is
                // View.GONE), and scroll rvConversations back to position 0.
                AppAnalytics.logPrefixedEvent("scroll_to_top", "click", "home", false);
                homeActivity.getBinding().content.headerView.extend();
                View scrollUpView = homeActivity.getBinding().headerInclude.imageView;
                Intrinsics.checkNotNullExpressionValue(scrollUpView, "ivScrollUp");
                // The visibility check skips the setter when the view is already hidden.
                if (scrollUpView.getVisibility() != 8) {
                    scrollUpView.setVisibility(8);
                }
                homeActivity.getBinding().headerInclude.firstRecycler.scrollToPosition(0);
                return;
            case 1:
                int i3 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Kind 2 below does exactly this too, so changing one without the other makes two
                // buttons diverge.
                homeActivity.openGameZone();
                return;
            case 2:
                int i4 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.openGameZone();
                return;
            case 3:
                // These helpers take the activity as their argument, because they are static.
                HomeActivity.onHomeClick3(homeActivity);
                return;
            case 4:
                HomeActivity.onHomeClick4(homeActivity);
                return;
            case 5:
                int i5 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Kinds 5 and 6 send the same event name and the same paywall source
                // "home_drawer_top", so analytics cannot tell these two views apart.
                AppAnalytics.logEventWithDefaults("drawer_go_pro", "click", "home", false, 24);
                MessageIntentsKt.showPaywall(homeActivity, "home_drawer_top", false);
                homeActivity.closeDrawer();
                // This call comes after showPaywall and closeDrawer; moving it earlier changes
                // which pending transition the slide animations apply to.
                homeActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            case 6:
                int i6 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                AppAnalytics.logEventWithDefaults("drawer_go_pro", "click", "home", false, 24);
                MessageIntentsKt.showPaywall(homeActivity, "home_drawer_top", false);
                homeActivity.closeDrawer();
                homeActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            case 7:
                HomeActivity.onHomeClick7(homeActivity);
                return;
            case 8:
                HomeActivity.onHomeClick8(homeActivity);
                return;
            case 9:
                HomeActivity.onHomeClick9(homeActivity);
                return;
            case 10:
                HomeActivity.onHomeClick10(homeActivity);
                return;
            case 11:
                HomeActivity.onHomeClick11(homeActivity);
                return;
            case 12:
                HomeActivity.onHomeClick12(homeActivity);
                return;
            case 13:
                HomeActivity.onHomeClick13(homeActivity);
                return;
            case 14:
                HomeActivity.onHomeClick14(homeActivity);
                return;
            case 15:
                HomeActivity.onHomeClick15(homeActivity);
                return;
            case 16:
                HomeActivity.onHomeClick16(homeActivity);
                return;
            case 17:
                HomeActivity.onHomeClick17(homeActivity);
                return;
            case 18:
                HomeActivity.onHomeClick18(homeActivity);
                return;
            default:
                // Reached for any kind outside 0 to 18, for example 19 or -1.
                HomeActivity.onHomeClickDefault(homeActivity);
                return;
        }
    }
}
