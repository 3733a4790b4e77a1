package sms.app.messages.app.message.box.message.me.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * State of one panel of a window: its feature id and the menu it shows.
 */
public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
