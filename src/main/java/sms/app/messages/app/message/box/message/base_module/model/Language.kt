package sms.app.messages.app.message.box.message.base_module.model

/** One row of the language list: a language (viewType 1) or a section header (viewType 0). */
data class Language(
    val id: String,
    val countryName: String,
    val countryTitle: String,
    val countryCode: String,
    var isSelected: Boolean,
    val viewType: Int = 1
)
