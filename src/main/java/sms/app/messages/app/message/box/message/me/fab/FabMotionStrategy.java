package sms.app.messages.app.message.box.message.me.fab;

import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Keeps an extended FAB's own text colours while its text fades in or out, so the fade can scale
 * their alpha and put them back when it ends.
 */
public final class FabMotionStrategy {
    private final ColorStateList textColors;

    public FabMotionStrategy(ExtendedFloatingActionButton fab) {
        this.textColors = fab.getTextColors();
    }

    public ColorStateList getTextColors() {
        return textColors;
    }
}
