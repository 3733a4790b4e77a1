/*
 * Runnable that turns on layout animation for one of the swipe settings screen's two preview
 * panes. Running it gives the chosen pane a fresh LayoutTransition, so later child additions,
 * removals or visibility changes inside that pane animate.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public final class LayoutTransitionTask implements Runnable {
    public final int mode;
    public final SwipeSettingsActivity activity;

    public LayoutTransitionTask(SwipeSettingsActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int i = this.mode;
        final SwipeSettingsActivity swipeSettingsActivity = this.activity;

        // Mode 0 animates the right preview, any other mode the left one.
        switch (i) {
            case 0:
                int i2 = SwipeSettingsActivity.ACTION_NONE;
                ViewGroup right = swipeSettingsActivity.getBinding().right;
                // Each run installs a new transition object and replaces any earlier one on the
                // pane.
                right.setLayoutTransition(new LayoutTransition());
                return;

            default:
                int i3 = SwipeSettingsActivity.ACTION_NONE;
                ViewGroup left = swipeSettingsActivity.getBinding().left;
                left.setLayoutTransition(new LayoutTransition());
        }
    }
}
