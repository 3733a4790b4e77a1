/*
 * Marker interface with no methods; HomeBaseActivity casts its generated component to it before
 * injecting.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

public interface HomeInjectable {
}
