/*
 * Another DebugLog subtype that adds no fields or methods of its own.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class NoopState extends DebugLog {
}
