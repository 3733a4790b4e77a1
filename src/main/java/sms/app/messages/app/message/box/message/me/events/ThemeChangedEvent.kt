package sms.app.messages.app.message.box.message.me.events

/**
 * Posted on the event bus after the user picks another theme mode, so open screens can refresh.
 */
class ThemeChangedEvent
