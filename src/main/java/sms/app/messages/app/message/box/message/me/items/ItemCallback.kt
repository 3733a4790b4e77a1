/*
 * Receives one Item at a time through onItem.
 */
package sms.app.messages.app.message.box.message.me.items

interface ItemCallback {
    fun onItem(item: Item)
}
