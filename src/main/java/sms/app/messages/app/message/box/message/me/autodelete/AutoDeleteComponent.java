/*
 * Empty interface with no members; AutoDeleteServiceBase casts its generated component to it on
 * the way to ServiceComponent.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

public interface AutoDeleteComponent {
}
