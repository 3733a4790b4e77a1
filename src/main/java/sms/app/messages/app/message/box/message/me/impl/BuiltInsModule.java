package sms.app.messages.app.message.box.message.me.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

/** The module that holds the built-in declarations. */
public interface BuiltInsModule {
    ModuleDescriptor getModuleDescriptor();
}
