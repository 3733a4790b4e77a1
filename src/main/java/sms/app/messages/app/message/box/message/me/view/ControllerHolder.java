package sms.app.messages.app.message.box.message.me.view;

import sms.app.messages.app.message.box.message.me.controller.ImageController;

/**
 * Exposes the ImageController of whatever object implements this interface.
 */
public interface ControllerHolder {
    ImageController getController();
}
