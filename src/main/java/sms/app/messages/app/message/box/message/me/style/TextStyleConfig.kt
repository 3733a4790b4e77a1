package sms.app.messages.app.message.box.message.me.style

/**
 * A text appearance style resource id, as the ad loading dialog applies it to its title.
 */
typealias TextStyleConfig = Int
