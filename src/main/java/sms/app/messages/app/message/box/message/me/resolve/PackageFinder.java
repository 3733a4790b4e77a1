package sms.app.messages.app.message.box.message.me.resolve;

/** Finds the packages of a module. */
public interface PackageFinder {
}
