/*
 * Defines the eight logging operations a log sink implements; BroadcastLogTree implements them by
 * forwarding each call to every tree in LogForest.trees.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.PendingIntent;

import sms.app.messages.app.message.box.message.me.event.LogEvent;

public abstract class LogTree {
  
  /**
   * Any subclass must implement all eight methods, since none has a default body here.
   */
  public abstract void logInfo(String message, Object... args);
  public abstract void logError(Throwable t, String message, Object... args);
  public abstract void logDebug(String message, Object... args);
  public abstract void logException(Exception e1, String message, Object... args);
  public abstract void logEvent(LogEvent logEvent);
  public abstract void logCanceled(PendingIntent.CanceledException e);
  public abstract void logWarning(String message, Object... args);
  public abstract void logVerbose(String message, Object... args);
}
