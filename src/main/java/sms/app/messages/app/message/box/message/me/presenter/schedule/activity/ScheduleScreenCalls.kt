package sms.app.messages.app.message.box.message.me.presenter.schedule.activity

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore

/** The schedule screen's name for the app preferences of the base activity. */
internal val ScheduleActivity.preferences: PreferenceStore get() = appPrefs

/** A stored flag; false when it was never written. */
internal fun PreferenceStore.getBooleanFlag(key: String): Boolean = readBoolean(key)

/** Stores a flag that another screen reads (e.g. "scheduleClick" for the compose screen). */
internal fun PreferenceStore.logEvent(key: String, value: Boolean) = writeBoolean(key, value)

/** The base activity's edge-to-edge switch under the schedule screen's name. */
internal fun MessageBaseActivity.setEdgeToEdgeEnabled(enabled: Boolean) = setComparisonsActive(enabled)
