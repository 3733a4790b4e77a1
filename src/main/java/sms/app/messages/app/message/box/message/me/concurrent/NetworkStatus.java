package sms.app.messages.app.message.box.message.me.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A result that arrives later; listeners run on their executor once it is there.
 */
public interface NetworkStatus extends ListenableFuture {
}
