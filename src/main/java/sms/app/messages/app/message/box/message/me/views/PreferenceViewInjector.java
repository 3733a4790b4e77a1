/*
 * Empty marker type that InjectedPreferenceView casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.views;

public interface PreferenceViewInjector {
}
