/*
 * Runnable whose behaviour is fixed by which constructor built it. (HomeActivity, int) sets kind
 * 0, and run passes the int to HomeActivity.setPopupMarginEnd. (int, HomeActivity) sets kind 1,
 * and run treats the int as a source code that picks a paywall label.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeRunnable implements Runnable {
    public final int kind;
    /**
     * Its meaning depends on kind: a value for the popup margin, or a paywall source code.
     */
    public final int source;
    public final HomeActivity activity;

    public HomeRunnable(int i, HomeActivity homeActivity) {
        this.kind = 1;
        this.source = i;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.source;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                HomeActivity.setPopupMarginEnd(i2, homeActivity);
                return;
            default:
                int i3 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Mapping: 1 gives "deeplink", 2 gives "widget" and 3 gives "notification". Any
                // other value, such as 0 or 4, returns without showing anything.
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            return;
                        }
                        MessageIntentsKt.showPaywall(homeActivity, "notification", false);
                        return;
                    }
                    MessageIntentsKt.showPaywall(homeActivity, "widget", false);
                    return;
                }
                MessageIntentsKt.showPaywall(homeActivity, "deeplink", false);
                return;
        }
    }

    public HomeRunnable(HomeActivity homeActivity, int i) {
        this.kind = 0;
        this.activity = homeActivity;
        this.source = i;
    }
}
