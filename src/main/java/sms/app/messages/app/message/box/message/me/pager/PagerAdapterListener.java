package sms.app.messages.app.message.box.message.me.pager;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Set on the gallery's pages: a tap on a page shows the activity's toolbar when it is hidden and
 * hides it when it is shown.
 */
public final class PagerAdapterListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public PagerAdapterListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (actionBar.isShowing()) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }
}
