/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package sms.app.messages.app.message.box.message.list;

public interface BsonValue {
}
