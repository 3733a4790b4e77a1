/*
 * Passes menu close and submenu open events to a window delegate that finds panels by menu.
 * Closing a submenu closes its root panel completely. Opening a root menu notifies the window
 * callback when an action bar is present.
 */
package sms.app.messages.app.message.box.message.me.menu;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import sms.app.messages.app.message.box.message.me.menuview.MenuCallback;

public final class MenuCallbackImpl implements MenuCallback {
    public final WindowDelegate presenter;

    public MenuCallbackImpl(WindowDelegate delegate) {
        this.presenter = delegate;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        boolean isSubMenu;
        // A submenu is detected by its root differing from itself, and its panel is then looked up
        // by the root menu.
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        if (rootMenu != menuBuilder) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            menuBuilder = rootMenu;
        }
        WindowDelegate delegate = this.presenter;
        PanelState panel = delegate.findPanel(menuBuilder);
        if (panel != null) {
            // For a submenu, the delegate is told with the root menu and the panel is closed with
            // true, ignoring closeAll. A menu with no panel is left alone.
            if (isSubMenu) {
                delegate.notifyPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, closeAll);
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        Window.Callback callback;
        // 108 is the support action bar feature id.
        if (menuBuilder == menuBuilder.getRootMenu() && this.presenter.hasActionBar && (callback = this.presenter.window.getCallback()) != null && !this.presenter.isDestroyed) {
            callback.onMenuOpened(108, menuBuilder);
            return true;
        }
        return true;
    }
}
