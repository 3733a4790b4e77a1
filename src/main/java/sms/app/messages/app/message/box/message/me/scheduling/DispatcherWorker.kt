/*
 * Adapts a TaskDispatcher to Worker: run returns runTask's result unchanged.
 */
package sms.app.messages.app.message.box.message.me.scheduling

import sms.app.messages.app.message.box.message.me.scheduling2.TaskDispatcher

/** Runs a TaskDispatcher's task. */
class DispatcherWorker(@JvmField val dispatcher: TaskDispatcher) : Worker {
    override fun run(): Any? = dispatcher.runTask()
}
