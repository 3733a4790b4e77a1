package sms.app.messages.app.message.box.message.me.tasks

import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

/**
 * Applies the theme mode picked on the theme screen (ThemeModeActivity.updateNightMode); run a
 * moment after the click so the screen's own refresh comes first. kind names the task.
 */
class IndexedTask(@JvmField val mode: Int, @JvmField val kind: Int, @JvmField val activity: ThemeModeActivity) : Runnable {
    override fun run() {
        ThemeModeActivity.updateNightMode(mode)
    }
}
