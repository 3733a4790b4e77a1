/*
 * Listener contract with three notifications: one carrying a full Message list, one carrying an
 * int plus a Message list, and one carrying a boolean flag.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Message;

public interface AttachmentCallback {

    void onListUpdated(ArrayList<Message> list);

    void onItemsInserted(int i, ArrayList<Message> list);

    void onEditModeChanged(boolean z);

}
