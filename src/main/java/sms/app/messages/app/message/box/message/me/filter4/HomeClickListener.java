/*
 * Click listener that sends a button press to one of two static actions on HomeFilterDialog,
 * passing along the dialog and the home activity it was built with.
 */
package sms.app.messages.app.message.box.message.me.filter4;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int actionType;
    public final HomeFilterDialog presenter;
    public final HomeActivity homeActivity;

    public HomeClickListener(HomeFilterDialog presenter, HomeActivity homeActivity, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        int index = this.actionType;
        HomeActivity homeActivity = this.homeActivity;
        HomeFilterDialog presenter = this.presenter;
        // Only actionType 0 resets the filter; every other value applies it, so a new action code
        // would fall into the apply branch.
        switch (index) {
            case 0:
                HomeFilterDialog.resetFilter(presenter, homeActivity);
                break;
            default:
                HomeFilterDialog.applyFilter(presenter, homeActivity);
                break;
        }
    }


}
