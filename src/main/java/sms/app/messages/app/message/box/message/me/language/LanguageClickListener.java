/*
 * Routes clicks from the language screen to one of three static handlers on AppLanguageActivity.
 * The handler is chosen by the action code fixed at construction, so one listener class serves
 * several buttons.
 */
package sms.app.messages.app.message.box.message.me.language;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {

    public final AppLanguageActivity activity;
    public final int action;

    public LanguageClickListener(AppLanguageActivity appLanguageActivity, int i) {
        this.action = i;
        this.activity = appLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 runs the continue handler and 1 the search handler; any other value, such as 2 or
        // -1, runs the back handler.
        switch (this.action) {
            case 0:
                AppLanguageActivity.onContinueClick$lambda$3(this.activity);
                return;
            case 1:
                AppLanguageActivity.onSearchClick$lambda$0(this.activity);
                return;
            default:
                AppLanguageActivity.onBackClick$lambda$1$lambda$0(this.activity);
                return;
        }
    }

}
