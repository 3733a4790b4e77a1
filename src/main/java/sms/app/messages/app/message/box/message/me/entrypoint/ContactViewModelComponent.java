package sms.app.messages.app.message.box.message.me.entrypoint;

/**
 * Entry point of the app component; a marker with no members.
 */
public interface ContactViewModelComponent {
}
