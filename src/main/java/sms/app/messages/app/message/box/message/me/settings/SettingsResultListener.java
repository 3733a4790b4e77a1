/*
 * Receives an activity result for the settings screen and passes it to one of two static handlers,
 * chosen by the kind given at construction. Kind 0 goes to the exact-alarm handler, and any other
 * kind goes to the set-default-app handler.
 */
package sms.app.messages.app.message.box.message.me.settings;

import androidx.activity.result.ActivityResult;

import sms.app.messages.app.message.box.message.me.activityresult.ResultCallback;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class SettingsResultListener implements ResultCallback {

    public final int kind;
    public final SettingsActivity activity;

    public SettingsResultListener(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override
    public final void onResult(Object obj) {
        SettingsActivity settingsActivity;
        int which = this.kind;
        settingsActivity = activity;
        // The result is cast to ActivityResult before the switch, so both branches require the
        // launcher to deliver that type.
        ActivityResult result = (ActivityResult) obj;
        switch (which) {
            case 0:
                SettingsActivity.onExactAlarmResult(settingsActivity, result);
                return;
            default:
                SettingsActivity.onSetDefaultAppResult(settingsActivity, result);
                return;
        }
    }
}
