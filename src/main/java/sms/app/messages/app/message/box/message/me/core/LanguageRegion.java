/*
 * Contract for any object that exposes a single value through getValue.
 */
package sms.app.messages.app.message.box.message.me.core;

public interface LanguageRegion {
    Object getValue();
}
