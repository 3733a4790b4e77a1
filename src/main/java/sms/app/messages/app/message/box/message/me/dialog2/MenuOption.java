package sms.app.messages.app.message.box.message.me.dialog2;

/**
 * The menu row of the schedule menu: a MenuItem2 under the name its adapter uses.
 */
public final class MenuOption extends MenuItem2 {
    public MenuOption(String title, int actionId) {
        super(title, actionId);
    }
}
