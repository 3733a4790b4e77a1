/*
 * Empty marker type the generated component is cast through before splash injection.
 */
package sms.app.messages.app.message.box.message.me.splash;

public interface SplashInjectionTarget {
}
