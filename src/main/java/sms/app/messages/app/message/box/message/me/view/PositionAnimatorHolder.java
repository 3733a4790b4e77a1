package sms.app.messages.app.message.box.message.me.view;

import sms.app.messages.app.message.box.message.me.animation.PositionAnimator;

/**
 * Exposes the PositionAnimator of whatever object implements this interface.
 */
public interface PositionAnimatorHolder {
    PositionAnimator getPositionAnimator();
}
