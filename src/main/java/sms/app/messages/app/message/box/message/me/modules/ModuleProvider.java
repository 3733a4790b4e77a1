package sms.app.messages.app.message.box.message.me.modules;

import sms.app.messages.app.message.box.message.me.impl.BuiltInsModule;

/** Something that holds the module of the built-in declarations. */
public interface ModuleProvider {
    BuiltInsModule getBuiltInsModule();
}
