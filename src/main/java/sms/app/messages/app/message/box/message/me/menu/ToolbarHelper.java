package sms.app.messages.app.message.box.message.me.menu;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import sms.app.messages.app.message.box.message.me.R;

/**
 * The drawer toggle of the home toolbar: opens and closes the navigation drawer.
 */
public final class ToolbarHelper extends ActionBarDrawerToggle {
    public ToolbarHelper(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }
}
