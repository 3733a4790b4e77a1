/*
 * Declares one method, createWorker, that yields a Worker to run.
 */
package sms.app.messages.app.message.box.message.me.scheduling

interface WorkerFactory {
    fun createWorker(): Worker
}
