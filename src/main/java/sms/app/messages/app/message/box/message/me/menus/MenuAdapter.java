package sms.app.messages.app.message.box.message.me.menus;

import kotlin.jvm.functions.Function1;

/**
 * Menu list whose row clicks hand the clicked item's title to onItemSelected.
 */
public class MenuAdapter {
    private final Function1 onItemSelected;

    public MenuAdapter(Function1 onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    public static final Function1 getOnItemSelected(MenuAdapter adapter) {
        return adapter.onItemSelected;
    }
}
