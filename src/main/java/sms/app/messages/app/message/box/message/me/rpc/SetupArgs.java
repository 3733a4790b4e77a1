package sms.app.messages.app.message.box.message.me.rpc;

/**
 * The arguments a setup task's steps are made with; the steps keep them beside the options.
 */
public final class SetupArgs {
}
