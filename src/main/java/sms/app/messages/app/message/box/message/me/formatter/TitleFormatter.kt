package sms.app.messages.app.message.box.message.me.formatter

/** The conversation title as notifications show it: trimmed, and empty when there is none. */
object TitleFormatter {
    @JvmStatic
    fun format(title: String?): String = title?.trim().orEmpty()
}
