package sms.app.messages.app.message.box.message.me.listeners;

import kotlin.jvm.functions.Function1;

/**
 * Told with TRUE once an optional module download has finished (ModuleInstallListener).
 */
public interface DestroyCallback extends Function1 {
}
