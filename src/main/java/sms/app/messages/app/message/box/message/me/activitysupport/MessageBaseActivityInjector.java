/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

public interface MessageBaseActivityInjector { }
