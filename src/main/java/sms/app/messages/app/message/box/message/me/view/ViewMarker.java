/*
 * Empty interface with no methods; types tag themselves by implementing it.
 */
package sms.app.messages.app.message.box.message.me.view;

public interface ViewMarker {}
