package sms.app.messages.app.message.box.message.me.common

/**
 * Text helpers for the message classifiers.
 */
object CommonUtils {
    private val portugueseLetters = Regex("[ãõçÃÕÇ]")
    private val portugueseWords = Regex("(?i)\\b(código|codigo|senha|não|você|para|seu|sua|transação|pagamento|valor|conta)\\b")

    /**
     * Tells the language of text and hands its code to onLanguage: "pt" when it reads as
     * Portuguese (its own letters, or two of its common words), otherwise "en". Those are the two
     * languages the classifiers have patterns for.
     */
    @JvmStatic
    fun scanText(text: String, onLanguage: (String) -> Unit) {
        val portuguese = portugueseLetters.containsMatchIn(text) || portugueseWords.findAll(text).take(2).count() >= 2
        onLanguage(if (portuguese) "pt" else "en")
    }
}
