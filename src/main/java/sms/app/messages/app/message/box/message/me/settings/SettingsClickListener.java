/*
 * Sends a click to one of two static handlers on the settings activity, chosen by the index given
 * at construction. Index 0 calls handleClick, and any other index calls handleAlternateClick.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity;
        int which = this.index;
        settingsActivity = this.activity;
        // The clicked view is not passed on; only the stored index decides the handler.
        switch (which) {
            case 0:
                SettingsActivity.handleClick(settingsActivity);
                return;
            default:
                SettingsActivity.handleAlternateClick(settingsActivity);
                return;
        }
    }
}
