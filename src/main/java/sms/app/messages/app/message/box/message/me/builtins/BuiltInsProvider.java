package sms.app.messages.app.message.box.message.me.builtins;

import sms.app.messages.app.message.box.message.me.modules.ModuleProvider;

/** The built-ins of a platform, with their module. */
public interface BuiltInsProvider extends ModuleProvider {
}
