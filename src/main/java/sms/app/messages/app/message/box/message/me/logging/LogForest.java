package sms.app.messages.app.message.box.message.me.logging;

import android.app.PendingIntent;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.event.LogEvent;

/**
 * Static entry point. Each method forwards to one BroadcastLogTree, which forwards to every tree
 * in trees.
 */
public abstract class LogForest {
  private static final LogTree TREE_OF_SOULS = new BroadcastLogTree();

  static {
    // Created and discarded; no reference to it is kept.
    new ThreadLocal<>();
  }

  /**
   * Shared zero-length start value, so trees is not null before anything is assigned to it.
   */
  private static final LogTree[] TREE_ARRAY_EMPTY = new LogTree[0];
  private static final List<LogTree> FOREST = new ArrayList<>();
  /**
   * Volatile, so an array assigned on one thread is seen by loggers on every thread. Assigning
   * null would make every log call throw NullPointerException.
   */
  public static volatile LogTree[] trees = TREE_ARRAY_EMPTY;

  /**
   * Log an info message broadcast.
   */
  /** Logs a plain message at debug level. */
  public static void log(String message) {
    logDebug(message);
  }

  public static void logInfo(String message, Object... args) {
    // Every level below forwards the same way, with the arguments passed through untouched.
    TREE_OF_SOULS.logInfo(message, args);
  }

  /**
   * Log an error message broadcast.
   */
  public static void logError(  Throwable t, String message, Object... args) {
    TREE_OF_SOULS.logError(t, message, args);
  }

  /**
   * Log a debug message broadcast.
   */
  public static void logDebug(String message, Object... args) {
    TREE_OF_SOULS.logDebug(message, args);
  }

  /**
   * Log an exception broadcast.
   */
  public static void logException(Exception e, String message, Object... args) {
    TREE_OF_SOULS.logException(e, message, args);
  }

  /**
   * Log a log event broadcast.
   */
  public static void logEvent(LogEvent logEvent) {
    TREE_OF_SOULS.logEvent(logEvent);
  }

  /**
   * Log a canceled pending intent broadcast.
   */
  public static void logCanceled(PendingIntent.CanceledException e) {
    TREE_OF_SOULS.logCanceled(e);
  }

  /**
   * Log an warning message broadcast.
   */
  public static void logWarning(String message, Object... args) {
    TREE_OF_SOULS.logWarning(message, args);
  }

  /**
   * Log an verbose message broadcast.
   */
  public static void logVerbose(String message, Object... args) {
    TREE_OF_SOULS.logVerbose(message, args);
  }
}
