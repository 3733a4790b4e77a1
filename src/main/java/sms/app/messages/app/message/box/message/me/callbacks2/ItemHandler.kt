package sms.app.messages.app.message.box.message.me.callbacks2

import sms.app.messages.app.message.box.message.me.items.Item

/** Handles items handed on by a callback. */
interface ItemHandler {
    fun onItem(item: Item)

    companion object {
        @JvmStatic
        fun handleItem(handler: ItemHandler, item: Item) = handler.onItem(item)
    }
}
