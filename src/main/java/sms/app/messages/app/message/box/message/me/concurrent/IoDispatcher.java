package sms.app.messages.app.message.box.message.me.concurrent;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed from outside: with a value, an error, or the outcome of another future.
 */
public final class IoDispatcher extends AbstractFuture implements NetworkStatus {
    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public final boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
