package sms.app.messages.app.message.box.message.me.conversationinfo

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView

/*
 * The conversation info and block list screens set their rows through setter calls; these are
 * those setters of the PreferenceView properties (setSummary, setWidget and setVisible are in
 * presenter.setting.notification).
 */

fun PreferenceView.setTitle(value: String?) {
    title = value
}

fun PreferenceView.setIconEnable(value: Boolean) {
    isIconEnable = value
}

fun PreferenceView.setColorTitle(value: Int) {
    colorTitle = value
}

fun PreferenceView.setColorSummery(value: Int) {
    colorSummery = value
}

var PreferenceView.boldTitle: Boolean
    get() = isBoldTitle
    set(value) {
        isBoldTitle = value
    }
