/*
 * Single-method unit of work whose execute call returns a result or null.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public interface Task2 {
    Object execute();
}
