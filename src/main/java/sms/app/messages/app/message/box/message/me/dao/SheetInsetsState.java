package sms.app.messages.app.message.box.message.me.dao;

/**
 * What a bottom sheet's window-insets listener captures: the sheet's behavior and whether the
 * mandatory gesture insets are applied to it too.
 */
public final class SheetInsetsState {
    public final Object behavior;
    public final boolean handleGestureInsets;

    public SheetInsetsState(Object behavior, boolean handleGestureInsets) {
        this.behavior = behavior;
        this.handleGestureInsets = handleGestureInsets;
    }
}
