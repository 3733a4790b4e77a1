/*
 * Click handler for the swipe settings screen whose action is chosen by mode. Modes 0 and 1 open
 * the action dialog for the clicked view's id. Any other mode acts as back navigation.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public final class SwipeSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SwipeSettingsActivity activity;

    public SwipeSettingsClickListener(SwipeSettingsActivity swipeSettingsActivity, int i) {
        this.mode = i;
        this.activity = swipeSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.mode;
        final SwipeSettingsActivity swipeSettingsActivity = this.activity;

        switch (i) {
            case 0:
                int i2 = SwipeSettingsActivity.ACTION_NONE;
                // The clicked view's id tells the dialog which control was pressed.
                swipeSettingsActivity.showActionDialog(view.getId());
                return;

            case 1:
                int i3 = SwipeSettingsActivity.ACTION_NONE;
                swipeSettingsActivity.showActionDialog(view.getId());
                return;

            default:
                // Back handling goes through the activity's static dispatch helper.
                SwipeSettingsActivity.dispatchBackPressed(swipeSettingsActivity);
        }
    }
}
