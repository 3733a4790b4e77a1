/*
 * Fans each logging call out to every tree in the LogForest.trees array, passing the arguments
 * unchanged; LogForest routes its static methods through one instance of it. While that array is
 * still the empty default, each call does nothing.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.PendingIntent;

import sms.app.messages.app.message.box.message.me.event.LogEvent;

public final class BroadcastLogTree extends LogTree {
  @Override
  public final void logInfo(String message, Object... args) {
    // The for-each reads the volatile array once, so a replacement published during the loop is
    // seen only by later calls; an exception from one tree stops delivery to the rest.
    for (LogTree logTree : LogForest.trees) {
      logTree.logInfo(message, args);
    }
  }
  @Override
  public final void logError(Throwable t, String message, Object... args) {
    for (LogTree logTree : LogForest.trees) {
      logTree.logError(t, message, args);
    }
  }

  @Override
  public final void logDebug(String message, Object... args) {
    for (LogTree logTree : LogForest.trees) {
      logTree.logDebug(message, args);
    }
  }
  @Override
  public final void logException(Exception e1, String message, Object... args) {
    for (LogTree logTree : LogForest.trees) {
      logTree.logException(e1, message, args);
    }
  }

  @Override
  public final void logEvent(LogEvent event) {
    for (LogTree logTree : LogForest.trees) {
      logTree.logEvent(event);
    }
  }

  @Override
  public final void logCanceled(PendingIntent.CanceledException e) {
    for (LogTree logTree : LogForest.trees) {
      logTree.logCanceled(e);
    }
  }

  @Override
  public final void logWarning(String message, Object... args) {
    for (LogTree logTree : LogForest.trees) {
      logTree.logWarning(message, args);
    }
  }
  @Override
  public final void logVerbose(String message, Object... args) {
    for (LogTree logTree : LogForest.trees) {
      logTree.logVerbose(message, args);
    }
  }
}
