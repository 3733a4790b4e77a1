/*
 * Contract for a message backend in which query and sendRequest return a Task2 for their outcome,
 * while the remaining operations return nothing.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.HashMap;
import java.util.List;

import sms.app.messages.app.message.box.message.me.tasks2.Task2;

public interface MessageService {
    void close();
    /**
     * Takes a raw HashMap, so the interface fixes neither the key nor the value types of the
     * parameters.
     */
    Task2 query(HashMap queryParams);
    void saveList(List messages);
    void remove(int id);
    Task2 sendRequest(int id, int action, String to, String text);
    void updateStatus(int id, int status, String sender, String body);
    void notifyError(int errorCode, String message);
}
