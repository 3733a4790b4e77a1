/*
 * Empty interface; PaywallConfig only checks whether one is set before trackEvent logs anything.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

public interface EventListener {}
