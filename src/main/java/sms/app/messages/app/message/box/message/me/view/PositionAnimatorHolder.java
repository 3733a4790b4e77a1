package sms.app.messages.app.message.box.message.me.view;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

/**
 * Exposes the ViewPositionAnimator of whatever object implements this interface.
 */
public interface PositionAnimatorHolder {
    ViewPositionAnimator getPositionAnimator();
}
