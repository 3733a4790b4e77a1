package sms.app.messages.app.message.box.message.core.views;

import android.view.View;

/**
 * Applies window insets to a view, for example as padding, and returns the insets left for its
 * children.
 */
public interface ViewProcessor {
    ViewWrapper applyWindowInsets(View view, ViewWrapper insets);
}
