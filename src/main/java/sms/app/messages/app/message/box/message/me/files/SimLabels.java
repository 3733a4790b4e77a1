package sms.app.messages.app.message.box.message.me.files;

/**
 * Labels that go with a received file.
 */
public interface SimLabels {
}
