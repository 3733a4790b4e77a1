package sms.app.messages.app.message.box.message.me.pager;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

/**
 * Posted on the paywall's slider pager: records the page as the activity's current one and moves
 * the pager there. kind is kept as given.
 */
public final class PageScroller implements Runnable {
    public final int position;
    public final int kind;
    public final PayWallActivity activity;

    public PageScroller(int position, int kind, PayWallActivity activity) {
        this.position = position;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setCurrentPosition(position);
        PayWallActivity.getBinding(activity).viewPager.setCurrentItem(position, true);
    }
}
