package sms.app.messages.app.message.box.message.me.view;

import com.alexvasilkov.gestures.GestureController;

/**
 * Exposes the GestureController of whatever object implements this interface.
 */
public interface ControllerHolder {
    GestureController getController();
}
