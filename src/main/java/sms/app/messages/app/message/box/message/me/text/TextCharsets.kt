/*
 * Holds UTF-8 as the default charset, read from Java as a static field.
 */
package sms.app.messages.app.message.box.message.me.text

import java.nio.charset.Charset

object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
