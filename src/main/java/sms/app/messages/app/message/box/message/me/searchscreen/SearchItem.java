/*
 * Empty interface with no methods, so implementing it adds no members to a class.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

public interface SearchItem {
}
