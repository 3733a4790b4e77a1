package sms.app.messages.app.message.box.message.me.billing;

import kotlin.jvm.functions.Function1;

/**
 * Binds the count-down view of a special offer row when the row is shown.
 */
public interface CountDownViewBinder extends Function1 {
}
