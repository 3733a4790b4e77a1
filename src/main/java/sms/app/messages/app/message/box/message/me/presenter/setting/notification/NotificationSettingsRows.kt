package sms.app.messages.app.message.box.message.me.presenter.setting.notification

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView
import sms.app.messages.app.message.box.message.me.dialog2.MenuAdapter

/*
 * The notification settings screen sets its rows and option lists through setter calls; these are
 * those setters of the PreferenceView properties and the MenuAdapter's loading and selection.
 */

fun PreferenceView.setSummary(value: String?) {
    summary = value
}

fun PreferenceView.setWidget(value: Boolean) {
    widget = value
}

/** Shows or hides the row's switch (not the row). */
fun PreferenceView.setVisible(value: Boolean) {
    isVisible = value
}

/** Fills the list with the labels of labelsArray (and action ids of idsArray, or -1 for positions). */
fun MenuAdapter.setData(labelsArray: Int, idsArray: Int) {
    loadMenuItems(labelsArray, idsArray)
}

fun MenuAdapter.setSelectedItem(actionId: Int) {
    updateSelection(actionId)
}
