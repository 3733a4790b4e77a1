package sms.app.messages.app.message.box.message.me.conversation

import sms.app.messages.app.message.box.message.me.analytics.DebugLog

/*
 * The event-bus events (this package's *Event and *State classes) all extend DebugLog; the screens
 * name that common base by these names in their handleEvents overrides.
 */
typealias EventModel = DebugLog
typealias AppEvent = DebugLog
typealias UiEvent = DebugLog
