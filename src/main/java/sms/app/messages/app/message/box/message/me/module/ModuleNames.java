package sms.app.messages.app.message.box.message.me.module;

/**
 * Optional Play services modules the screens ask for; DEFAULT is the language identification
 * module.
 */
public enum ModuleNames {
    DEFAULT
}
