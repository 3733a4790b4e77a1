/*
 * Keeps the panels of one window in the order they were added and passes their closing on to the
 * window callback. findPanel matches a menu by identity and returns the first panel showing it, or
 * null. closePanel reports to the callback only for the panel with feature id 0 when closeAll is
 * set, and then closes that panel's menu. Once isDestroyed is set, nothing reaches the callback.
 */
package sms.app.messages.app.message.box.message.me.menu;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The window side of the panel menus: finds the panel that shows a menu, closes panels and tells
 * the window callback about it.
 */
public class WindowDelegate {
    public final Window window;
    public boolean hasActionBar;
    public boolean isDestroyed;
    private final List<PanelState> panels = new ArrayList<>();

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public final void addPanel(PanelState panel) {
        this.panels.add(panel);
    }

    public final PanelState findPanel(MenuBuilder menu) {
        for (PanelState panel : this.panels) {
            if (panel.menu == menu) {
                return panel;
            }
        }
        return null;
    }

    public final void notifyPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (this.isDestroyed) {
            return;
        }
        Window.Callback callback = this.window.getCallback();
        if (callback != null) {
            // When no menu is passed, the panel's own menu is reported instead.
            callback.onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    public final void closePanel(PanelState panel, boolean closeAll) {
        if (closeAll && panel.featureId == 0) {
            notifyPanelClosed(panel.featureId, panel, null);
        }
        if (panel.menu != null) {
            panel.menu.close(closeAll);
        }
    }
}
