package sms.app.messages.app.message.box.message.me.databinding;

import android.view.MenuItem;

/**
 * A row of a menu list: the menu item it shows.
 */
public final class MenuItemHolder {
    public final MenuItem item;

    public MenuItemHolder(MenuItem item) {
        this.item = item;
    }
}
