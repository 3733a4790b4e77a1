/*
 * Empty marker type that InjectedAvatarView casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.views;

public interface AvatarInjector {
}
