/*
 * A DebugLog subtype with no fields or methods of its own.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class IdleState extends DebugLog {
}
