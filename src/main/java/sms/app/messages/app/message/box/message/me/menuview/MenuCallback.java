package sms.app.messages.app.message.box.message.me.menuview;

import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Hears a panel menu being closed or a submenu being opened.
 */
public interface MenuCallback extends MenuPresenter.Callback {
}
