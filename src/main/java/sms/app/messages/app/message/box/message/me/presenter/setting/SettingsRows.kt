package sms.app.messages.app.message.box.message.me.presenter.setting

import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView

/*
 * The settings screen sets its rows through setter calls; these are those setters of the
 * SettingsPreferenceView properties.
 */

fun SettingsPreferenceView.setSummary(value: String?) {
    summary = value
}

fun SettingsPreferenceView.setProImageUrl(value: String) {
    proImageUrl = value
}

fun SettingsPreferenceView.setWidgetView(value: Boolean) {
    widgetView = value
}

fun SettingsPreferenceView.setMessageDeliveredSwitch(value: Boolean) {
    messageDeliveredSwitch = value
}
