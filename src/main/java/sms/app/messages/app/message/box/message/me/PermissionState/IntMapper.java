package sms.app.messages.app.message.box.message.me.PermissionState;

/**
 * Maps an int value to another.
 */
public interface IntMapper {
    int echoValue(int value);
}
