package sms.app.messages.app.message.box.message.me.concurrent;

/**
 * An object watched for collection; CleanupReference cleans up after it once it is gone.
 */
public interface CleanupTarget {
}
