/*
 * Creates a separate single-thread ExecutorService on every get(), so each call yields its own
 * executor and worker thread; threads come from BackgroundThreadFactory.INSTANCE.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * Supplies a single-thread executor built with {@link BackgroundThreadFactory}.
 */
public final class ExecutorServiceProvider implements ResultSupplier {
  @Override
  public Object get() {
    ExecutorService executorService = Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
      ViewFinder.checkNotNull(executorService);
      return executorService;
  }
}
